package com.dornerio.tbapp.doubt;

/**
 * Binding ids used by generated binding code; values must stay distinct.
 */
public class BR {
    public static final int bindingA=5;
    public static final int bindingB=7;
    public static final int bindingC=16;
}
