/*
 * Binds a constraint-layout row whose root holds one included divider layout plus four views found
 * by id. The constructor resolves six slots through mapBindings, hands five to the superclass,
 * makes the included binding a child and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings each handle their own mDirtyFlags under synchronized(this) and then forward to
 * that child.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AttachmentBinding extends IconTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, contains the divider_horizontal include, whose binding lands in slot
        // 1.
        INCLUDES.setIncludes(
            0, 
            new String[] {"divider_horizontal"},
            new int[] {1},
            new int[] {com.dornerio.tbapp.ui.R.layout.divider_horizontal});
        // Maps view ids to slots 2–5; with the root at 0 and the include at 1, six slots are
        // needed, matching the 6 passed to mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.appCompatImageView2, 2);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.attachmentTitle, 3);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.unavailable_tv, 4);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.appCompatImageView3, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public AttachmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public AttachmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (app.databinding7.PlaceholderViewBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Makes includedRow a child of this binding, so the invalidate, pending and execute steps
        // below can reach it.
        setContainedBinding(this.includedRow);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Uses the constructor parameter root, not the field of the same name, to tag the view
        // with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        includedRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedRow);
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
