// Stand-in for the Facebook SDK's app-events start task (shrunk): nothing to start here.
package i6;

public class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
