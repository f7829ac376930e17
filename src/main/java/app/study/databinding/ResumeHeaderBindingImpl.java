/*
 * Builds a ResumeHeaderBinding from an inflated tree. The id map, the slot count of 9 and the
 * slot-to-field casts match GroupHeaderBindingImpl one for one, and the root CardView sits in slot
 * 0. The dirty-flag methods mark the binding dirty on construction and clear it on rebind, with no
 * view updates because no variables or observable fields exist.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ResumeHeaderBindingImpl extends ResumeHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // These indexes are the same as in GroupHeaderBindingImpl's map. Changing one here also
        // needs the matching bindings[] index below changed.
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.titleTv, 1);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.linearLayout2, 2);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.subTitleTv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.divider, 4);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.groupTitleTv, 5);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.viewIv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.viewIv1, 7);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.resume_tv, 8);
    }

    public ResumeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 slots cover index 0 for the root plus the eight mapped indexes 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ResumeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, resume_tv maps to 8, so bindings[8] is cast to TextView and stored as
        // resumeTv. A missing view leaves its field null.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag used to locate the root during mapping, then ties this binding to the
        // root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set all bits, and narrows the flag to 0x1 while
        // scheduling a rebind.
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
            // Reports pending for any nonzero flag, so the answer is true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered.
        return false;
    }
}
