/*
 * Holds a single public mutable counter that starts at zero.
 */
package com.dornerio.tbapp.general;

public class MyTimer {
    public int count = 0;
}
