/*
 * Element subclass with settable low and high ints, both zero until set; no ordering between them
 * is enforced.
 */
package app.range;

import base.Element;

public class RangeBase extends Element {

    public int low, high;

    public void setHigh(int hi) {
        this.high = hi;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public RangeBase(String className) {
        super(className);
    }
}
