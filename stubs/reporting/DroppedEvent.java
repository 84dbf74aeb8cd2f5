// Stand-in for a Firebase datatransport internal: why an event was dropped.
package reporting;

public class DroppedEvent {
    public enum Reason {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
