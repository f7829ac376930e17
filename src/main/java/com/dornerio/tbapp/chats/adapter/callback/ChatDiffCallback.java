package com.dornerio.tbapp.chats.adapter.callback;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.videoModule.chats.models.firebase.Chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChatDiffCallback extends DiffUtil.ItemCallback<Chat> {
    @Override
    public boolean areItemsTheSame(Chat obj, Chat obj1) {
        // Identity also depends on text and the reported and blocked flags, so a change in any of
        // them is treated as a new item rather than an update.
        return Intrinsics.areEqual(obj.get_id(), obj1.get_id())
                &&  Intrinsics.areEqual(obj.getText(), obj1.getText())
                && obj.isReported() == obj1.isReported()
                && obj.isBlocked() == obj1.isBlocked();
    }

    @Override
    public boolean areContentsTheSame(Chat obj, Chat obj1) {
        // Adds deleted and hidden to the identity fields, so those changes redraw the same item.
        return Intrinsics.areEqual(obj.get_id(), obj1.get_id())
                &&  Intrinsics.areEqual(obj.getText(), obj1.getText())
                && obj.isDeleted() == obj1.isDeleted()
                && obj.isHidden() == obj1.isHidden()
                && obj.isReported() == obj1.isReported()
                && obj.isBlocked() == obj1.isBlocked();
    }
}
