// Stand-in for the Facebook SDK's FileDownloadTask: downloads an address into a file on a background thread, then hands the file on.
package support;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class FileDownloadTask {
    private final String url;
    private final File destination;
    private final Callback callback;

    public FileDownloadTask(String url, File destination, Callback callback) {
        this.url = url;
        this.destination = destination;
        this.callback = callback;
    }

    public void execute() {
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream();
                 OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            } catch (IOException e) {
                return;
            }
            // Called on the download thread here; the Facebook SDK's task is an AsyncTask, which
            // calls back on the main thread.
            callback.onFileLoaded(destination);
        }).start();
    }

    public interface Callback {
        void onFileLoaded(File file);
    }
}
