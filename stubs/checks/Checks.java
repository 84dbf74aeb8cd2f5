// Stand-in for androidx.core's Preconditions.checkState, with its arguments the other way round.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) throw new IllegalStateException(message);
    }
}
