// Stand-in for a Firebase platform-info internal (shrunk).
package gb;

import android.content.Context;

public class f_2 {
    public interface a_2 {
        String f(Context context);
    }
}
