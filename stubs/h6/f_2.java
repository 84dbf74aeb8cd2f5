// Stand-in for the Facebook SDK (shrunk): a deferred SDK step.
package h6;

public class f_2 {
    public boolean done;

    public void a() {
        done = true;
    }
}
