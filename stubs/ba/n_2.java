// Stand-in for a shrunk CameraX internal: a result check, told apart by its kind.
package ba;

public class n_2 {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }
}
