// Stand-in for a Kotlin function of one argument.
package functions;

public interface ResultCallback {
    void invoke(Object value);
}
