// Stand-in for a library value-callback marker.
package callbacks;

public interface ValueCallback {
}
