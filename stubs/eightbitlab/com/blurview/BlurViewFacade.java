// Stand-in for BlurView's BlurViewFacade: what setupWith hands back to tune the blur.
package eightbitlab.com.blurview;

public interface BlurViewFacade {
    BlurViewFacade setBlurRadius(float radius);
}
