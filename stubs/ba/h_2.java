// Stand-in for a Firebase executor internal (shrunk): takes the failure of a task.
package ba;

public class h_2 {
    public Exception failure;

    public void j(Exception e) {
        failure = e;
    }

    public interface b {
    }
}
