// Stand-in for CameraX's Quirks: the quirks a camera or device has.
package core;

import java.util.List;

public class QuirkSet {
    private final List<Object> quirks;

    public QuirkSet(List<Object> quirks) {
        this.quirks = quirks;
    }

    public boolean contains(Class<?> quirkClass) {
        return get(quirkClass) != null;
    }

    public Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) return quirk;
        }
        return null;
    }
}
