// Stand-in for the Facebook SDK's LoggingBehavior (shrunk).
package h6;

public enum c0_2 {
APP_EVENTS
}
