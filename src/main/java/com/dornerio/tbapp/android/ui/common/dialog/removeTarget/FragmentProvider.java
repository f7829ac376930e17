/*
 * Wraps a fragment as a no-argument function that returns it, so a lazy view-model setup can
 * resolve the owner on demand.
 */
package com.dornerio.tbapp.android.ui.common.dialog.removeTarget;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    @Override
    @NotNull
    public final Fragment invoke() {
        // Returns the same fragment on every call, as passed to the constructor.
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
