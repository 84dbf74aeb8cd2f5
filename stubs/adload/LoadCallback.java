// Stand-in for a Vungle ad-load callback.
package adload;

public interface LoadCallback {
    void onFailure(Throwable error);
}
