// Stand-in for the Facebook SDK's instrument files: a report written under the app's files directory.
package instrument;

import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class InstrumentFiles {
    private InstrumentFiles() {
    }

    public static void writeFile(String name, String content) {
        Context context = sdk.SdkContext.applicationContext();
        if (context == null) return;
        File dir = new File(context.getCacheDir(), "instrument");
        if (!dir.exists() && !dir.mkdirs()) return;
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // a report that cannot be written is dropped
        }
    }
}
