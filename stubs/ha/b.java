// Stand-in for a Firebase Crashlytics internal (shrunk): a rollout assignment's values.
package ha;

public class b extends j_2 {
    public final String rolloutId;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;
    public final long templateVersion;

    public b(String rolloutId, String parameterKey, String parameterValue, String variantId, long templateVersion) {
        this.rolloutId = rolloutId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.variantId = variantId;
        this.templateVersion = templateVersion;
    }
}
