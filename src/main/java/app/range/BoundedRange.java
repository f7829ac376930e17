/*
 * Adds settable low and high int bounds to a BoundedElement; the constructor only forwards its
 * arguments to the superclass.
 */
package app.range;

import base.Bound;
import base.BoundedElement;

public class BoundedRange extends BoundedElement {

    public int low, high;

    public void setHigh(int high) {
        this.high = high;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public BoundedRange(String className, Bound param) {

        super(className, param);
    }

}
