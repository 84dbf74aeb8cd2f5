// Stand-in for a shrunk CameraX internal: a bounded queue of capture results, emptied by its discard check.
package l0;

import java.util.ArrayDeque;

public class c_2 {
    public final ArrayDeque<Object> items = new ArrayDeque<>();
    public final ba.n_2 discardCheck;

    public c_2(ba.n_2 discardCheck) {
        this.discardCheck = discardCheck;
    }
}
