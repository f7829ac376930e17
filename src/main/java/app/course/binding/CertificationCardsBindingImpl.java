/*
 * Binds a layout of three cards, each with an image, split by two dividers, and has no data
 * variables. It only finds the views and keeps the rebind bookkeeping. The constructor scans the
 * root for the eight ids in sViewsWithIds and passes the found views to the superclass. It then
 * clears the root's tag and marks everything dirty; executeBindings just clears the flags.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

public class CertificationCardsBindingImpl extends MultiCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so the scan
        // needs 9 slots: 8 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_divider, 1);
        sViewsWithIds.put(R.id.second_divider, 2);
        sViewsWithIds.put(R.id.industry_level_cv, 3);
        sViewsWithIds.put(R.id.ind_level_iv, 4);
        sViewsWithIds.put(R.id.practical_ass_cv, 5);
        sViewsWithIds.put(R.id.practical_ass_iv, 6);
        sViewsWithIds.put(R.id.completion_certi_cv, 7);
        sViewsWithIds.put(R.id.completion_certi_iv, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public CertificationCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 9-element array, placing each
        // matching view at the slot given for its id. The second constructor then casts the
        // entries and hands them over.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CertificationCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots in its own parameter order, not slot order; for example
        // bindings[7] goes first and bindings[1] third. A cast throws ClassCastException if the
        // view at that id has a different type.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout scan used to identify the root, leaving the view's tag free.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass, so executeBindings runs once even though
        // there are no variables.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole pass.
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
