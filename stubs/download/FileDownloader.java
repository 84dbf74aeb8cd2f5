// Stand-in for the Facebook SDK's file downloader.
package download;

import java.io.File;

public class FileDownloader {
    public interface Callback {
        void b(File file);
    }
}
