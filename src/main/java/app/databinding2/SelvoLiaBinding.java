/*
 * Binds a ConstraintLayout holding an image view and two text views, with no includes, to the
 * superclass. mapBindings fills a four-slot array, and the second constructor passes slots 1, 3
 * and 2 up in the superclass's order. dirtyFlags, held under the instance lock, is set to 1 by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class SelvoLiaBinding extends IconTextBinding3 {

    /**
     * Null because nothing is included.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The root at slot 0 plus slots 1 to 3 gives the size 4 used below.
        VIEWS_WITH_IDS.put(R.id.imageView10, 1);
        VIEWS_WITH_IDS.put(R.id.textView17, 2);
        VIEWS_WITH_IDS.put(R.id.purchased_course_all_subject_bt, 3);
    }

    public final ConstraintLayout rootLayout;


    /**
     * -1, so the binding is pending from creation.
     */
    public long dirtyFlags = -1;

    public SelvoLiaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public SelvoLiaBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slot 3, the text view with id purchased_course_all_subject_bt, comes before slot 2.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the scan tag.
        this.rootLayout.setTag(null);

        // Stores the binding on its root view.
        setRootTag(root);
        // Sets the flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Binding here only resets the flag.
            dirtyFlags = 0;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Only the binding's own flags matter, since there is no child.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the flag is set, so the pass sees it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True for any id, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind.
        return false;
    }
}
