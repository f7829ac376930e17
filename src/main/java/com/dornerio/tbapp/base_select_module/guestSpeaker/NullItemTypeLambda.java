package com.dornerio.tbapp.base_select_module.guestSpeaker;

import lz0.l_2;

import mz0.s_2;

/**
 * Returns null for every item, so all items share one content type.
 */
public final class NullItemTypeLambda extends s_2 implements l_2 {
    public static final NullItemTypeLambda INSTANCE = new NullItemTypeLambda();

    public NullItemTypeLambda() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
