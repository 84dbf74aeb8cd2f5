// Stand-in for the shrunk library holder type ExpiringCache can wrap (its third constructor); nothing calls it.
public class ValueHolder {
}
