/*
 * Compares target list entries for DiffUtil in a list that can hold two different Target types.
 * Identity is full equality between two items of the same type. Content sameness compares only the
 * selected flag. A pair of mismatched types, or of any other type, is never reported as the same
 * item or the same content.
 */
package com.dornerio.tbapp.android.home.dashboard.viewholders.yourTargets.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.model.common.Target;

import kotlin.jvm.internal.Intrinsics;

public final class StudentTargetsDiffCallBack extends DiffUtil.ItemCallback<Object> {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean same = false;
            if (oldItem instanceof Target && newItem instanceof Target) {
                same = Intrinsics.areEqual(oldItem, newItem);
            }
            if (oldItem instanceof com.dornerio.tbapp.models.onboarding.Target && newItem instanceof com.dornerio.tbapp.models.onboarding.Target) {
                if (Intrinsics.areEqual(oldItem, newItem)) {
                    same = true;
                } else {
                    same = false;
                }
            }
            return same;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            boolean same = false;
            // For example, two common Targets that are both unselected count as unchanged, while
            // unselected versus selected makes DiffUtil rebind that row.
            if ((oldItem instanceof Target && newItem instanceof Target && ((Target) oldItem).getSelected() == ((Target) newItem).getSelected())) {
                same = true;
            }
            // This check runs after the common Target check and overwrites the result only when
            // both items are onboarding Targets.
            if (oldItem instanceof com.dornerio.tbapp.models.onboarding.Target && newItem instanceof com.dornerio.tbapp.models.onboarding.Target) {
                if (((com.dornerio.tbapp.models.onboarding.Target) oldItem).isSelected() == ((com.dornerio.tbapp.models.onboarding.Target) newItem).isSelected()) {
                    same = true;
                }else{
                    same = false;
                }
            }
            return same;
        }
}
