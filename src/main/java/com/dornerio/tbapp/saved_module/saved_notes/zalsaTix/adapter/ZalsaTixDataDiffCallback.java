/*
 * Drives DiffUtil for a mixed list of grid parents, grid cells, saved items, date headers and page
 * titles. Both methods branch on the pair sharing one of these five types and return false for
 * mixed or unknown pairs. Identity uses equals for each known type. Content compares only a field
 * or two per type: the children's counts inside a parent, the id and title for a cell, the id for
 * a saved item, the date for a header and the title for a page title.
 */
package com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.adapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.savedItems.SavedItemData;
import com.dornerio.tbapp.models.savedItems.SavedItemDateTitle;
import com.dornerio.tbapp.models.savedItems.SubjectGridItem;
import com.dornerio.tbapp.models.savedItems.SubjectGridParent;
import com.dornerio.tbapp.models.vault.DefaultPageTitle;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ZalsaTixDataDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * For a SubjectGridParent pair, only each child's count is compared, position by position. Old
     * counts [1, 4, 0] against new [1, 4, 2] return false at index 2, whereas a child renamed with
     * the same count leaves the parent unchanged.
     */
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        boolean result = true;
        if (oldItem instanceof SubjectGridParent && newItem instanceof SubjectGridParent) {
            if (((SubjectGridParent)oldItem).getSubjectList().size() ==
                    ((SubjectGridParent)newItem).getSubjectList().size()) {
                // Index into the new parent's list, advanced with the loop; the size check above
                // keeps get(i) in range.
                int i  = 0;
                for (SubjectGridItem oldSubjectItem: ((SubjectGridParent)oldItem).getSubjectList()) {
                    // Throws once the counter wraps negative past the int maximum.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    if (!Intrinsics.areEqual(oldSubjectItem.getCount(),
                            (((SubjectGridParent) newItem).getSubjectList().get(i)).getCount())) {
                        return false;
                    }
                    i++;
                }
            }
            else if (((SubjectGridParent)oldItem).getSubjectList().size() !=
                    ((SubjectGridParent)newItem).getSubjectList().size()
            ) {
                return false;
            }
        } else if (oldItem instanceof SubjectGridItem && newItem instanceof SubjectGridItem) {
            SubjectGridItem oldItemData=  ((SubjectGridItem)oldItem);
            SubjectGridItem newItemData=  ((SubjectGridItem)newItem);
            // A cell counts as unchanged only if both its id and its title match; its count is not
            // consulted here.
            if (!Intrinsics.areEqual(oldItemData.getId(), newItemData.getId()) ||
                    !Intrinsics.areEqual(oldItemData.getTitle(),newItemData.getTitle())) {
                result = false;
            }
        } else if (oldItem instanceof SavedItemData && newItem instanceof SavedItemData) {
            // A saved item's content is judged by its id alone.
            result = Intrinsics.areEqual(((SavedItemData)oldItem).getId(),
                    ((SavedItemData)newItem).getId());
        } else if (oldItem instanceof SavedItemDateTitle && newItem instanceof SavedItemDateTitle) {
            result = Intrinsics.areEqual(((SavedItemDateTitle)oldItem).getDate(),
                                              ((SavedItemDateTitle)newItem).getDate());
        } else if (oldItem instanceof DefaultPageTitle && newItem instanceof DefaultPageTitle) {
            result = Intrinsics.areEqual(((DefaultPageTitle)oldItem).getTitle(),
                                              ((DefaultPageTitle)newItem).getTitle());
        } else {
            result = false;
        }
        return result;
    }


    /**
     * Each known type is matched by equals on the whole object; DiffUtil runs the content checks
     * above only for pairs this method accepts.
     */
    @Override
    public boolean areItemsTheSame(@NotNull Object oldItem, @NotNull Object newItem) {
        boolean result = true;
        if (oldItem instanceof SubjectGridParent && newItem instanceof SubjectGridParent) {
            result =Intrinsics.areEqual(oldItem,newItem);
        } else if (oldItem instanceof SubjectGridItem && newItem instanceof SubjectGridItem) {
            result =Intrinsics.areEqual(oldItem,newItem);
        } else if (oldItem instanceof SavedItemData && newItem instanceof SavedItemData) {
            result =Intrinsics.areEqual(oldItem,newItem);
        } else if (oldItem instanceof SavedItemDateTitle && newItem instanceof SavedItemDateTitle) {
            result =Intrinsics.areEqual(oldItem,newItem);
        } else if (oldItem instanceof DefaultPageTitle && newItem instanceof DefaultPageTitle) {
            result =Intrinsics.areEqual(oldItem,newItem);
        } else {
            result = false;
        }
        return result;
    }

}
