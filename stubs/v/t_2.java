// Stand-in for CameraX's CameraCharacteristicsCompat (shrunk): reads a key of the camera's characteristics.
package v;

import android.hardware.camera2.CameraCharacteristics;

public class t_2 {
    private final CameraCharacteristics characteristics;

    public t_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        // Never caches, unlike CameraX's, which caches most keys.
        return characteristics.get(key);
    }
}
