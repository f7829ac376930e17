/*
 * Gives DiffUtil an item callback under which no two items ever match. Both checks throw on a null
 * argument through Kotlin's parameter checks, then return false, so every item of a new list
 * counts as removed and reinserted.
 */
package com.dornerio.tbapp.test.analysis2.viewholders.personality_skills;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalitySkillsAdapterDiffCallBack extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");

        return false;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");

        return false;
    }
}
