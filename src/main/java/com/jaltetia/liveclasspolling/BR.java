package com.jaltetia.liveclasspolling;

/**
 * Binding variable ids of the live-class polling module's layouts (the bindings use only _all).
 */
public class BR {
    public static final int _all = 0;
}
