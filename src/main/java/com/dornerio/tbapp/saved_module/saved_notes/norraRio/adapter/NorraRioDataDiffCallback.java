/*
 * Tells DiffUtil, for a mixed list of subject groups, subjects, saved questions and date headers,
 * whether an old and a new entry are the same item and whether their shown content changed. Each
 * method takes a branch only when both objects are the same one of these four types, and a mixed
 * or unlisted pair returns false from both. Identity relies on each type's equals, while content
 * compares a few chosen fields. DiffUtil asks about content only for pairs it has found to be the
 * same item.
 */
package com.dornerio.tbapp.saved_module.saved_notes.norraRio.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.norraRio.NorraRioSubjectList;
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionData;
import com.dornerio.tbapp.models.norraRio.SavedSubjectQuestionDate;
import com.dornerio.tbapp.models.norraRio.Subject;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NorraRioDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * For example, an old Subject against a new SavedSubjectQuestionDate at one position falls to
     * the last branch, so DiffUtil treats it as a removal plus an insertion.
     */
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        boolean result = true;
        if (oldItem instanceof NorraRioSubjectList && newItem instanceof NorraRioSubjectList) {
            result =Intrinsics.areEqual(oldItem,newItem);
        } else if (oldItem instanceof Subject && newItem instanceof Subject) {
            result =Intrinsics.areEqual(oldItem,newItem);
        } else if (oldItem instanceof SavedSubjectQuestionData && newItem instanceof SavedSubjectQuestionData) {
            result =Intrinsics.areEqual(oldItem,newItem);
        } else if (oldItem instanceof SavedSubjectQuestionDate && newItem instanceof SavedSubjectQuestionDate) {
            result =Intrinsics.areEqual(oldItem,newItem);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Subject lists are compared child by child on count alone: old counts [3, 5] against new [3,
     * 6] return false at index 1, while equal sizes with equal counts reach the final true.
     */
    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        boolean result = true;
        if (oldItem instanceof NorraRioSubjectList && newItem instanceof NorraRioSubjectList) {
            if (((NorraRioSubjectList)oldItem).getSubjectList().size() ==
                    ((NorraRioSubjectList)newItem).getSubjectList().size()) {
                // Position in the new list, advanced alongside the for-each; the sizes were just
                // found equal, so get(i) stays in range.
                int i  = 0;
                for (Subject oldSubjectItem: ((NorraRioSubjectList)oldItem).getSubjectList()) {
                    // Throws if the counter has wrapped negative past the int maximum.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    if (!Intrinsics.areEqual(oldSubjectItem.getCount(),
                            (((NorraRioSubjectList) newItem).getSubjectList().get(i)).getCount())) {
                        return false;
                    }
                    i++;
                }
            }
            else if (((NorraRioSubjectList)oldItem).getSubjectList().size() !=
                    ((NorraRioSubjectList)newItem).getSubjectList().size()
            ) {
                return false;
            }
        } else if (oldItem instanceof Subject && newItem instanceof Subject) {
            // A subject is unchanged only if both its id and its count match.
            Subject oldItemData=  ((Subject)oldItem);
            Subject newItemData=  ((Subject)newItem);
            if (!Intrinsics.areEqual(oldItemData.getId(), newItemData.getId()) ||
                    !Intrinsics.areEqual(oldItemData.getCount(),newItemData.getCount())) {
                result = false;
            }
        } else if (oldItem instanceof SavedSubjectQuestionData && newItem instanceof SavedSubjectQuestionData) {
            // Saved questions are judged by qid alone, and date headers by their date.
            result = Intrinsics.areEqual(((SavedSubjectQuestionData)oldItem).getQid(),
                    ((SavedSubjectQuestionData)newItem).getQid());
        } else if (oldItem instanceof SavedSubjectQuestionDate && newItem instanceof SavedSubjectQuestionDate) {
            result = Intrinsics.areEqual(((SavedSubjectQuestionDate)oldItem).getDate(),
                                              ((SavedSubjectQuestionDate)newItem).getDate());
        } else {
            result = false;
        }
        return result;
    }
}
