// Stand-in for androidx.arch.core's Function.
package mapping;

public interface Mapper {
    Object apply(Object input);
}
