// Stand-in for the Facebook SDK's codeless shake callback: what a shake triggers.
package m0;

public interface ShakeAction {
    void onShake();
}
