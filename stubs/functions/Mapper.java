// Stand-in for a one-argument function.
package functions;

public interface Mapper<I, O> {
    O apply(I input);
}
