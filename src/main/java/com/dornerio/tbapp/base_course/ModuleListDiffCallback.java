/*
 * Tells RecyclerView's DiffUtil how rows of a course dashboard list line up. The list holds two
 * row kinds, lessons and modules. A lesson is the same row when its id matches. A module is the
 * same row when both its module ID and its assignment status match. For pairs that pass,
 * areContentsTheSame decides whether the row must be redrawn. Any pair of different kinds, or of
 * other types, never matches.
 */
package com.dornerio.tbapp.base_course;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;

import kotlin.jvm.internal.Intrinsics;

public final class ModuleListDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object old,@NonNull Object newItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        // Only the id decides lesson identity; fields such as seen or tag may change without the
        // row counting as new.
        if (old instanceof LessonItemViewType && newItem instanceof LessonItemViewType) {
            return Intrinsics.areEqual((((LessonItemViewType) old).getId()), ((LessonItemViewType) newItem).getId());
        }
        // A module without a bundle yields null for both ID and status, so two bundle-less modules
        // count as the same item.
        if (old instanceof ModuleItemViewType && newItem instanceof ModuleItemViewType) {
            ModuleItemViewType oldModuleViewType = (ModuleItemViewType) old;
            ModuleItemViewType newModuleViewType = (ModuleItemViewType) newItem;
            String oldModuleId;
            String newModuleId;
            SelvoLiaModuleBundle selvoLiaModuleOld = oldModuleViewType.getSelvoLiaModuleBundle();
            if (selvoLiaModuleOld != null) {
                oldModuleId = selvoLiaModuleOld.getModuleId();
            } else {
                oldModuleId = null;
            }
            SelvoLiaModuleBundle selvoLiaModuleNew = newModuleViewType.getSelvoLiaModuleBundle();
            if (selvoLiaModuleNew != null) {
                newModuleId = selvoLiaModuleNew.getModuleId();
            } else {
                newModuleId = null;
            }
            // Different module IDs, or one side null, settle the answer at once, and the status is
            // not read.
            if (!Intrinsics.areEqual(oldModuleId, newModuleId)) {
                return false;
            }
            SelvoLiaModuleBundle selvoLiaModuleBundleOld = oldModuleViewType.getSelvoLiaModuleBundle();
            String assignmentStatusOld;
            String assignmentStatusNew;
            if (selvoLiaModuleBundleOld != null) {
                assignmentStatusOld = selvoLiaModuleBundleOld.getAssignmentStatus();
            } else {
                assignmentStatusOld = null;
            }
            SelvoLiaModuleBundle selvoLiaModuleBundleNew = newModuleViewType.getSelvoLiaModuleBundle();
            if (selvoLiaModuleBundleNew != null) {
                assignmentStatusNew = selvoLiaModuleBundleNew.getAssignmentStatus();
            } else {
                assignmentStatusNew = null;
            }
            // Status is part of identity, so a status change makes DiffUtil remove the old row and
            // insert a new one rather than update it in place.
            if (!Intrinsics.areEqual(assignmentStatusOld, assignmentStatusNew)) return false;
            return true;
        }
        // Reached for mixed kinds, such as a lesson against a module, and for any other type.
        return false;
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object old,@NonNull Object newItem) {
        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(newItem, "new");
        if (old instanceof LessonItemViewType && newItem instanceof LessonItemViewType) {
            LessonItemViewType oldLessonViewType = (LessonItemViewType) old;
            LessonItemViewType newLessonViewType = (LessonItemViewType) newItem;
            // Lesson contents compare only seen, tag and lessonResponse; the id was already
            // matched in areItemsTheSame.
            if (oldLessonViewType.isSeen() == newLessonViewType.isSeen() && Intrinsics.areEqual(oldLessonViewType.getTag(), newLessonViewType.getTag()) && Intrinsics.areEqual(oldLessonViewType.getLessonResponse(), newLessonViewType.getLessonResponse())) {
                return true;
            }
            return false;
        }
        // The module ID and status checks repeat those of areItemsTheSame, so these results hold
        // even if this method is called on its own.
        if (old instanceof ModuleItemViewType && newItem instanceof ModuleItemViewType) {
            ModuleItemViewType oldModuleViewType = (ModuleItemViewType) old;
            ModuleItemViewType newModuleViewType = (ModuleItemViewType) newItem;
            String oldModuleId;
            String newModuleId;
            SelvoLiaModuleBundle selvoLiaModuleOld = oldModuleViewType.getSelvoLiaModuleBundle();
            if (selvoLiaModuleOld != null) {
                oldModuleId = selvoLiaModuleOld.getModuleId();
            } else {
                oldModuleId = null;
            }
            SelvoLiaModuleBundle selvoLiaModuleNew = newModuleViewType.getSelvoLiaModuleBundle();
            if (selvoLiaModuleNew != null) {
                newModuleId = selvoLiaModuleNew.getModuleId();
            } else {
                newModuleId = null;
            }
            if (!Intrinsics.areEqual(oldModuleId, newModuleId)) {
                return false;
            }
            SelvoLiaModuleBundle selvoLiaModuleBundleOld = oldModuleViewType.getSelvoLiaModuleBundle();
            String assignmentStatusOld;
            String assignmentStatusNew;
            if (selvoLiaModuleBundleOld != null) {
                assignmentStatusOld = selvoLiaModuleBundleOld.getAssignmentStatus();
            } else {
                assignmentStatusOld = null;
            }
            SelvoLiaModuleBundle selvoLiaModuleBundleNew = newModuleViewType.getSelvoLiaModuleBundle();
            if (selvoLiaModuleBundleNew != null) {
                assignmentStatusNew = selvoLiaModuleBundleNew.getAssignmentStatus();
            } else {
                assignmentStatusNew = null;
            }
            if (!Intrinsics.areEqual(assignmentStatusOld, assignmentStatusNew)) return false;
            // a new item in download state 2 is always treated as changed
            if(newModuleViewType.getDownloadState() == 2){
                return false;
            }
            // Any change of download state counts as changed content; for example old 1 and new 3
            // returns false here.
            if(oldModuleViewType.getDownloadState() != newModuleViewType.getDownloadState()){
                return false;
            }
            // With state, ID and status equal, the CTA alone decides; for example old and new both
            // in state 1 with equal CTAs returns true.
            if (Intrinsics.areEqual(oldModuleViewType.getCta(), newModuleViewType.getCta())) {
                return true;
            }
            return false;
        }
        return false;
    }
}
