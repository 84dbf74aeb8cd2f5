// Stand-in for the Facebook SDK's state value.
package sdk;

public class SdkState {
    public static int value;
}
