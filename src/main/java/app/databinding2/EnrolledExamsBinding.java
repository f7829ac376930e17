/*
 * Binds a constraint-layout header with a vertical line, a title and a view-all text, all found by
 * id; it has no variables or includes, so binding only sets and clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EnrolledExamsBinding extends TextLabelBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1–3 come from ids and slot 0 is the root, giving the 4 slots passed to
        // mapBindings.
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.vertical_line, 1);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.enrolled_exams_title_tv, 2);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.view_all_tv, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public EnrolledExamsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public EnrolledExamsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the title, line and view-all views in that order, which differs
        // from their slot order of 2, 1, 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 is only a pending marker; hasPendingBindings compares the whole
                // field with 0.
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
    public void executeBindings() {
        // Resetting to 0 is the whole pass, as no view property is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
