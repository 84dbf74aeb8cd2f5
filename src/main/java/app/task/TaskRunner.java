/*
 * Runs a caller-supplied task and returns its typed result.
 */
package app.task;

public interface TaskRunner {
    <T> T runTask(Task<T> task);

    public interface Task<T> {
        T execute();
    }
}
