// Stand-in for the Facebook SDK's FacebookException (shrunk).
package h6;

public class l_2 extends RuntimeException {
    public l_2(String message, Throwable cause) {
        super(message, cause);
    }
}
