/*
 * Binds a scrollable tag layout with four heading and chip-group pairs: suggested, other, related
 * and search. mapBindings fills nine slots from the id table, and the second constructor reorders
 * them into the base class's parameter order. No expressions are evaluated; the dirty flag only
 * drives the rebind cycle that invalidateAll starts during construction.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.dornerio.tbapp.doubt.R;

import androidx.databinding.DataBindingComponent;

public class TagGroupsBinding extends TagGroupsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root NestedScrollView. Each heading takes an odd slot and its chip group
        // the next even slot, for example related_tag_heading_tv at 5 and related_tag_cg at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggested_tag_heading_tv, 1);
        sViewsWithIds.put(R.id.suggested_tags_cg, 2);
        sViewsWithIds.put(R.id.other_tag_heading_tv, 3);
        sViewsWithIds.put(R.id.other_tag_cg, 4);
        sViewsWithIds.put(R.id.related_tag_heading_tv, 5);
        sViewsWithIds.put(R.id.related_tag_cg, 6);
        sViewsWithIds.put(R.id.search_tag_heading_tv, 7);
        sViewsWithIds.put(R.id.search_tag_cg, 8);
    }

    public final NestedScrollView mboundView0;

    public long mDirtyFlags = -1;

    public TagGroupsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight ids, one more than the highest slot, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes,
                sViewsWithIds));
    }

    public TagGroupsBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The base constructor lists the pairs alphabetically, so the slots arrive as 4, 3, 6, 5,
        // 8, 7, and then 1 and 2 for the suggested pair, heading before chip group.
        super(bindingComponent, root, 0
                , (ChipGroup) bindings[4]
                , (TextView) bindings[3]
                , (ChipGroup) bindings[6]
                , (TextView) bindings[5]
                , (ChipGroup) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (ChipGroup) bindings[2]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's tag only served to locate it during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero flag keeps hasPendingBindings true until the scheduled pass clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
