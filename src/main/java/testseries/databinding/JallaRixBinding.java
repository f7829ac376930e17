/*
 * Binds a card layout of three views: slot 0 is the root card, and id entries fill slots 1 and 2
 * with a text view and an image view. The array constructor passes them to the superclass, and
 * invalidateAll() then leaves dirtyFlags at 1. executeBindings() clears the flag and
 * hasPendingBindings() reads it, both under the instance lock.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;

public class JallaRixBinding extends MaterialCardBinding {
    public long dirtyFlags = -1L;
    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_view_attempted, 1);
        sViewsWithIds.put(R.id.imageView16, 2);
    }

    public JallaRixBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has three slots: 0 for the root card, 1 for tv_view_attempted and 2 for
        // imageView16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public JallaRixBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the image first, then the card, then the text, so slot 2 is
        // passed before slots 0 and 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            );
        this.materialCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
    }

    // True while any dirty flag is set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty, then calls requestRebind()
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag, so hasPendingBindings() returns true until executeBindings() is called.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }
}
