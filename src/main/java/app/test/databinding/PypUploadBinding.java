package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.test.R;

/**
 * Binding for a card layout with five named views and no included layouts.
 */
public class PypUploadBinding extends CardButtonBinding {

    /**
     * This layout includes no other layouts.
     */

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */

    public static final SparseIntArray sViewsWithIds;

    static {

        // Slot 0 is the root, so five ids fill slots 1 to 5 and the array needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pypUploadCV, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.upload_pyp_btn, 5);
    }


    /**
     * Binds the given root view.
     *
     * @param bindingComponent the data binding component to use.
     * @param root             the root view of the layout.
     */

    public PypUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 has to track the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }


    /**
     * Creates the binding from the views mapped out of the layout.

     * @param bindingComponent the data binding component to use.
     * @param root the root view of the layout.
     * @param bindings the views mapped from the layout.
     */

    public PypUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example
        // the image at slot 4 comes first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (CardView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (MaterialButton) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag so it is not taken for a binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }


    /**
     * Clears the dirty flags; this layout has no expressions to evaluate.
     */

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    /**
     * Returns whether this binding has been marked dirty.
     */

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Marks all the views as dirty and requests a rebind
     */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
