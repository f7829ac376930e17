/*
 * Declares two fixed integer ids, 1 and 2, as public constants.
 */
package com.dornerio.tbapp.test;

public class BR {
    public static final int bindingId = 1;

    public static final int searchTerm = 2;
}
