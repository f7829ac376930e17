/*
 * Integer constants for binding identifiers, each name mapped to its own fixed number.
 */
package com.dornerio.tbapp.doubt;

public class BR {
    public static final int bindingA=5;
    public static final int bindingB=7;
    public static final int bindingC=16;
    public static final int filterListener=17;
    public static final int searchQuery=18;
    public static final int filterKey=19;
}
