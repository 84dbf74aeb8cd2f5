// Stand-in for the Facebook SDK's deferred model-manager setup: nothing to fetch here.
package setup;

public final class DeferredSetup {
    private DeferredSetup() {
    }

    public static void run() {
    }
}
