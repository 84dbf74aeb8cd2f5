// Stand-in for the Facebook SDK's model file directory, under the app's files.
package modeling;

import java.io.File;

public final class ModelFiles {
    private ModelFiles() {
    }

    public static File directory() {
        File dir = new File(sdk.SdkContext.applicationContext().getFilesDir(), "facebook_ml");
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
