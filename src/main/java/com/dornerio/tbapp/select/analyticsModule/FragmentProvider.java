/*
 * Wraps a fixed fragment as a no-argument function, so code that expects a producer for the view
 * model owner can be given the fragment itself; invoke always returns the fragment passed to the
 * constructor.
 */
package com.dornerio.tbapp.select.analyticsModule;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
