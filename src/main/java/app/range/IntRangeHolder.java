/*
 * Holder subclass carrying low and high ints with plain setters; nothing checks low against high.
 */
package app.range;

public class IntRangeHolder extends base.Holder {
    public int low, high;
    public void setHigh(int high) {
        this.high = high;
    }
    public void setLow(int low) {
        this.low = low;
    }
    public IntRangeHolder(String className) {
        super(className);
    }
}
