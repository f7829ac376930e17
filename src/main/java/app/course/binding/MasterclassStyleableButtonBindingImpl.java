/*
 * Puts text from a StyleableViewModel onto a Material button. setVariable or setStyleableViewModel
 * stores the model, sets dirty bit 0x1, notifies property observers and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock. If bit 0x1 or the full-rebind
 * bit 0x2 is set, it reads getStringId and writes the result to the button.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;

public class MasterclassStyleableButtonBindingImpl extends StyleableButtonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public MasterclassStyleableButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has no extra ids, so sViewsWithIds is null. The 2 slots are the root and the
        // button, both found through their layout tags, which is why both tags are cleared next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MasterclassStyleableButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the BR.styleableViewModel variable is accepted; any other id returns false so the caller can tell it
        // was not used.
        if (BR.styleableViewModel == variableId) {
            setStyleableViewModel((com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyleableViewModel(@Nullable com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel StyleableViewModel) {
        // The field is written before the flag is raised, so a pass that sees bit 0x1 reads this
        // value. The assignment itself is not under the lock.
        this.mStyleableViewModel = StyleableViewModel;
        synchronized(this) {
            // OR keeps any pending full-rebind bit. For example, the flags are 0x2 right after
            // construction and 0x3 after this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.styleableViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a setter that runs during this pass
            // sets a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // styleableViewModel
        com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel styleableViewModel = mStyleableViewModel;
        // styleableViewModel.stringId
        java.lang.String styleableViewModelStringId = null;

        // Mask 0x3 covers both the model bit and the full-rebind bit, so either one rewrites the
        // text. With a null model the button's text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (styleableViewModel != null) {
                styleableViewModelStringId = styleableViewModel.getStringId();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, styleableViewModelStringId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): styleableViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
