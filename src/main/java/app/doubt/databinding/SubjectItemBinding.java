/*
 * Concrete six-slot binding. mapBindings puts the root ConstraintLayout in slot 0 and five
 * id-mapped views in slots 1 to 5, and all six fill the base fields. With no variables or observed
 * fields, executeBindings only clears the dirty flag and hasPendingBindings only reads it.
 */
package app.doubt.databinding;

import android.view.View;

public class SubjectItemBinding extends SubjectItemBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.subject_cb, 1);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.subject_tv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.subject_doubt_count_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.subject_down_arrow, 4);
        sViewsWithIds.put(com.dornerio.tbapp.doubt.R.id.chapter_rv, 5);
    }
    public long mDirtyFlags = -1L;

    public SubjectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SubjectItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: slot 5 (chapter_rv) becomes chapterRv, slot 0
        // becomes subjectRoot, slot 1 becomes subjectCheckBox, slot 3 becomes subjectDoubtCount,
        // slot 4 becomes subjectDownArrow and slot 2 becomes subjectName.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.subjectRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1L and schedules the first pass. It comes after setRootTag, so the
        // root is already linked to this binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field here is observed, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
