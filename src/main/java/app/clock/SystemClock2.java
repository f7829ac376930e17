/*
 * Clock backed by System.currentTimeMillis, shared through one lazily created instance kept in a
 * public static field.
 */
package app.clock;

public class SystemClock2 implements Clock {

    public static SystemClock2 instance;

    public static SystemClock2 getInstance() {
        if (instance == null)
            instance = new SystemClock2();
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
