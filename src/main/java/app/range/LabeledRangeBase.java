/*
 * Adds settable low and high ints, both starting at zero, to a LabeledEntry. Both constructors
 * pass their strings to the superclass unchanged and leave the bounds untouched.
 */
package app.range;

import base.LabeledEntry;

public class LabeledRangeBase extends LabeledEntry {

    public int low, high;

    public void setHigh(int hi) {
        this.high = hi;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public LabeledRangeBase(String fieldName, String visitParamName, String value) {
        super(fieldName, visitParamName, value);
    }

    public LabeledRangeBase(String value) {
        super(value);
    }
}
