/*
 * Binds a row made of a tick image and a rules text inside a root ConstraintLayout. The root, at
 * slot 0, is kept here as mRootLayout. tick_image_view at slot 1 and rules_Tv at slot 2 go to
 * HeaderItemBindingBase. Nothing is bound to variables, so the whole bind cycle is invalidateAll
 * setting a dirty flag and executeBindings clearing it.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class RulesTickBinding extends HeaderItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 makes the row report pending work until its first bind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;

    public RulesTickBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 3 covers slots 0 to 2, with the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public RulesTickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text, slot 2, is passed before the image, slot 1, which is the reverse of slot
        // order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here.
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // Invoked after the root field is set, so the scheduled bind sees it.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tick_image_view, 1);
        sViewsWithIds.put(R.id.rules_Tv, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
