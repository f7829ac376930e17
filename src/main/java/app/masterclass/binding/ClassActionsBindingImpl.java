/*
 * Resolves the action-row views from an inflated layout into the base binding's fields. The static
 * table gives each view id a slot in a 13-entry array, which mapBindings fills while walking the
 * view tree; slot 0 is the root ConstraintLayout. The second constructor casts each slot to its
 * type. There are no variables or observed fields, so a rebind only resets the dirty flag.
 */
package app.masterclass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.masterclass.R;

public class ClassActionsBindingImpl extends ClassActionsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The pdf_notes ids form the first action (container 1, icon 2, text 3). The rate_class,
     * report_class and save_class ids follow in slots 4–6, 7–9 and 10–12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf_notes_ll, 1);
        sViewsWithIds.put(R.id.pdf_notes_iv, 2);
        sViewsWithIds.put(R.id.pdf_notes_tv, 3);
        sViewsWithIds.put(R.id.rate_class_ll, 4);
        sViewsWithIds.put(R.id.rate_class_iv, 5);
        sViewsWithIds.put(R.id.rate_class_tv, 6);
        sViewsWithIds.put(R.id.report_class_ll, 7);
        sViewsWithIds.put(R.id.report_class_iv, 8);
        sViewsWithIds.put(R.id.report_class_tv, 9);
        sViewsWithIds.put(R.id.save_class_ll, 10);
        sViewsWithIds.put(R.id.save_class_iv, 11);
        sViewsWithIds.put(R.id.save_class_tv, 12);
    }
    public final ConstraintLayout rootLayout;

    public ClassActionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size must cover slot 0 plus the highest mapped slot, 12, which gives 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ClassActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[12]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding on the root view. The
        // constructor's invalidateAll then marks it dirty and schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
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
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing; the class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
