/*
 * Returns the same fragment it was built with on every call, so a fragment can be passed where a
 * zero-argument producer of its owner is expected.
 */
package com.dornerio.tbapp.tb_super.welriRa.obsaNor;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
