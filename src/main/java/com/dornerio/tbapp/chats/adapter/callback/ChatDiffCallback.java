/*
 * Tells DiffUtil how chat rows changed. Identity requires equal id, text, reported and blocked
 * flags, so an edited or newly reported message counts as a different item. Contents also compare
 * the deleted and hidden flags, so toggling only those updates the existing row.
 */
package com.dornerio.tbapp.chats.adapter.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDiffCallback extends DiffUtil.ItemCallback<Chat> {
    @Override
    public boolean areItemsTheSame(Chat oldItem, Chat newItem) {
        return Intrinsics.areEqual(oldItem.get_id(), newItem.get_id())
                &&  Intrinsics.areEqual(oldItem.getText(), newItem.getText())
                && oldItem.isReported() == newItem.isReported()
                && oldItem.isBlocked() == newItem.isBlocked();
    }

    @Override
    public boolean areContentsTheSame(Chat oldItem, Chat newItem) {
        return Intrinsics.areEqual(oldItem.get_id(), newItem.get_id())
                &&  Intrinsics.areEqual(oldItem.getText(), newItem.getText())
                && oldItem.isDeleted() == newItem.isDeleted()
                && oldItem.isHidden() == newItem.isHidden()
                && oldItem.isReported() == newItem.isReported()
                && oldItem.isBlocked() == newItem.isBlocked();
    }
}
