// Stand-in for a Firebase task wrapper (shrunk): a kind with its two values.
package q4;

public class g_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public g_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
