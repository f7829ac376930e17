/*
 * A no-argument function that returns the fragment it was built with; the fragment's constructor
 * hands it to SearchGoalFragment$StoreOwnerProvider so the fragment serves as its own view model
 * owner.
 */
package com.dornerio.tbapp.tb_super.goalsearch;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SearchGoalFragment$Companion2 extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $fragment;

    public SearchGoalFragment$Companion2(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.$fragment;
    }
}
