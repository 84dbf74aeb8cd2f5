// Stand-in for a Firebase Crashlytics internal: a native library's build id.
package crashdata;

public class NativeLibraryInfo {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public NativeLibraryInfo(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }
}
