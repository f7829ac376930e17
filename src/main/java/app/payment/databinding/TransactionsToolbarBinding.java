/*
 * Wires a toolbar layout with a navigation icon, a name TextView and a FrameLayout container below
 * it. mapBindings fills five slots from the id map: slot 0 becomes this class's root, and slots 1
 * to 4 are passed to the base class in its parameter order. Nothing is bound, so the binding pass
 * only clears the dirty flag set by invalidateAll at the end of construction.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class TransactionsToolbarBinding extends FrameContentBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        // No include table, so every slot other than the root comes from the id map.
        includes = null;

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.toolbar_navigation_iv, 2);
        viewsWithIds.put(R.id.fragment_name_tv, 3);
        viewsWithIds.put(R.id.transactions_list_fragment_container, 4);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout17;

    public TransactionsToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 5 covers the root at slot 0 and the four mapped ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));

    }
    public TransactionsToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the name text, toolbar layout, navigation icon and container frame,
        // read from slots 3, 1, 2 and 4 to match the id map above.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[4]
            );
        this.rootLayout17 = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the view is stored, as the other bindings here do for
        // their roots.
        this.rootLayout17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass was requested and has not yet run; executeBindings resets the
            // flag to 0.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it, since nothing is bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
