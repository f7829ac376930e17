/*
 * Binds the card item layout to the fields of CourseCardBaseBinding. mapBindings walks the
 * inflated tree once and puts each view into a seven-slot array by index, and the second
 * constructor casts those slots into fields. No bindable values are evaluated, so the cycle of
 * invalidateAll, hasPendingBindings and executeBindings only tracks whether a rebind was
 * requested.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CourseItemBinding extends CourseCardBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots 2 to 6; slots 0 and 1 have no entry because those two
        // views are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.divider_item_course, 2);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.icon, 3);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.heading, 4);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.sub_heading, 5);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.next_link_icon, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CourseItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the slot array, one slot for each index 0 to 6 used by the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CourseItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the outer card, becomes the card field, while slot 1, a ConstraintLayout inside
        // it, is kept in mboundView0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Both tag-found views have their tags cleared once mapBindings has read them.
        this.mboundView0.setTag(null);
        this.card.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit; this call narrows the flags to 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
