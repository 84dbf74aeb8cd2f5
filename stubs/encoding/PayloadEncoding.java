// Stand-in for a Firebase datatransport internal (an event payload encoding).
package encoding;

public class PayloadEncoding {
}
