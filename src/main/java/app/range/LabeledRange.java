/*
 * Adds settable low and high ints, both zero until set, to a LabeledElement; the three constructor
 * strings go straight to the superclass.
 */
package app.range;

import base.LabeledElement;

public class LabeledRange extends LabeledElement {

    public int low, high;

    public void setHigh(int high) {
        this.high = high;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public LabeledRange(String className, String fieldName, String visitParamName) {
        super(className, fieldName, visitParamName);
    }

}
