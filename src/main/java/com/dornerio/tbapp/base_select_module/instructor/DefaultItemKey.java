package com.dornerio.tbapp.base_select_module.instructor;

import lz0.l_2;

import mz0.s_2;

// Items carry no explicit key
public final class DefaultItemKey extends s_2 implements l_2 {
    /**
     * Returns null for every item, so the lazy row falls back to index-based keys and shared state
     * follows positions, not instructors.
     */
    public static final DefaultItemKey INSTANCE = new DefaultItemKey();

    public DefaultItemKey() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
