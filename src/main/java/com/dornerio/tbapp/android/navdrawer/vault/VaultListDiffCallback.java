/*
 * Tells a list differ how to match vault rows. Search and grid parent rows are treated as never
 * changing in content, while saved items are matched and compared by id only. Rows of different
 * kinds never match.
 */
package com.dornerio.tbapp.android.navdrawer.vault;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.savedItems.SavedItemData;
import com.dornerio.tbapp.models.savedItems.vault.VaultGridParent;
import com.dornerio.tbapp.models.galveVan.components.LandingScreenSearch;

import java.util.Objects;

public final class VaultListDiffCallback extends DiffUtil.ItemCallback<Object> {

    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // DiffUtil asks this only after areItemsTheSame returned true. Saved items with the same
        // id count as unchanged even if their other fields differ, so such a change is not
        // rebound.
        if (oldItem instanceof LandingScreenSearch && newItem instanceof LandingScreenSearch) {
            return true;
        } else if (oldItem instanceof VaultGridParent && newItem instanceof VaultGridParent) {
            return true;
        } else if (oldItem instanceof SavedItemData && newItem instanceof SavedItemData) {
            SavedItemData sd1 = (SavedItemData) oldItem;
            SavedItemData sd2 = (SavedItemData) newItem;
            return Objects.equals(sd1.getId(), sd2.getId());
        }

        return false;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (oldItem instanceof LandingScreenSearch && newItem instanceof LandingScreenSearch) {
            return Objects.equals(oldItem, newItem);
        } else if (oldItem instanceof VaultGridParent && newItem instanceof VaultGridParent) {
            return true;
        } else {
            if (oldItem instanceof SavedItemData) {
                boolean bothSaved = newItem instanceof SavedItemData;
                return bothSaved && Objects.equals(((SavedItemData) oldItem).getId(), ((SavedItemData) newItem).getId());
            }
            return false;
        }
    }
}
