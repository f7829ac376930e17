/*
 * Returns the fragment it was built with, the same instance on each call; SelectRenroTroFragment
 * uses it to make itself the view model owner.
 */
package com.dornerio.tbapp.select.selectRenroTro.views.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

final class FragmentOwnerProvider implements Function0<Fragment> {
    private final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return fragment;
    }
}
