/*
 * NamedElement subclass with settable low and high ints that start at zero; the constructor only
 * forwards its two strings.
 */
package app.range;

import base.NamedElement;

public class NamedRange extends NamedElement {

    public int low, high;

    public void setHigh(int hi) {
        this.high = hi;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public NamedRange(String className, String value) {
        super(className, value);
    }
}
