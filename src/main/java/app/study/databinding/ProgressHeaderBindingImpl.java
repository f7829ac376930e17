/*
 * Builds a ProgressHeaderBinding from an inflated tree. A static id map assigns six view ids to
 * slots 1 to 6, mapBindings fills a seven-slot array, and the constructor casts each slot into the
 * parent's fields, with the root CardView in slot 0. The dirty flag is set at construction and
 * cleared by executeBindings, which touches no views because nothing is bound.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ProgressHeaderBindingImpl extends ProgressHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Each index here must match the bindings[] index used in the constructor below.
        // Renumbering one without the other binds the wrong view or throws ClassCastException.
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.titleTv, 1);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.subTitleTv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.divider, 3);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.groupTitleTv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.progressPb, 5);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.viewIv, 6);
    }

    public ProgressHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the top index (6) plus one, so slots 0 to 6 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProgressHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, progressPb's id maps to 5, so bindings[5] is cast to ProgressBar. Passing 0
        // for the local field count means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            );
        // Removes the mapping tag from the root card, then stores this binding on the root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction mDirtyFlags goes from the all-ones initial value to 0x1,
                // which hasPendingBindings still reports as pending.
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
            // Resetting to 0 is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields whose changes could dirty the
        // binding.
        return false;
    }
}
