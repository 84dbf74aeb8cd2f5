// Stand-in for the Facebook SDK's feature switch.
package sdk;

public final class SdkConfig {
    public static final SdkConfig INSTANCE = new SdkConfig();
    public static boolean featureEnabled;
}
