// Stand-in for a task failure listener.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
