/*
 * Pairs a monitor object with an int count that starts at zero.
 */
package app.bridge;

public final class SyncCounter {

    public final Object lock = new Object();
    public int count = 0;
}
