/*
 * Interface returning the current time as milliseconds; SystemClock2 reads the system clock.
 */
package app.clock;

public interface Clock {
    long currentTimeMillis();
}
