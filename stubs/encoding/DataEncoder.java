// Stand-in for a Firebase data encoder type.
package encoding;

public class DataEncoder {
}
