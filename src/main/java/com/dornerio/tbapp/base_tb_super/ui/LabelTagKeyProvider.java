package com.dornerio.tbapp.base_tb_super.ui;

import lz0.l_2;

import mz0.s_2;

/**
 * Key function for label tags. It ignores its argument and always returns null, so no tag gets a
 * custom key.
 */
public final class LabelTagKeyProvider extends s_2 implements l_2 {
    public static final LabelTagKeyProvider INSTANCE = new LabelTagKeyProvider();

    public LabelTagKeyProvider() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
