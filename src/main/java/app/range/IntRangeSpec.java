/*
 * Spec subclass with settable low and high ints; the setters accept any values without checking
 * their order.
 */
package app.range;

public class IntRangeSpec extends base.Spec {
    public int low, high;
    public void setHigh(int high) {
        this.high = high;
    }
    public void setLow(int low) {
        this.low = low;
    }
    public IntRangeSpec(String className) {
        super(className);
    }
}
