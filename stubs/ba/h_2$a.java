// Stand-in for a Firebase executor internal (shrunk; the name holds a $): the failure handler of its owner.
package ba;

public class h_2$a implements h_2.b {
    public final h_2 this$0;

    public h_2$a(h_2 owner) {
        this$0 = owner;
    }
}
