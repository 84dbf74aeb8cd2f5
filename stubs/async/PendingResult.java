// Stand-in for CameraX's ListenableFuture: a result that is set once, or a failure.
package async;

public class PendingResult<T> {
    public T value;
    public Throwable failure;
    public boolean done;

    public static <T> PendingResult<T> failed(Throwable failure) {
        PendingResult<T> result = new PendingResult<>();
        result.failure = failure;
        result.done = true;
        return result;
    }
}
