/*
 * Binds a test row with a leading image, a title, a goto image and a divider onto
 * SimpleRowBindingBase. mapBindings fills a five-slot array whose slot 0 is the root layout, and
 * the long constructor passes all five slots to the base. With no variables, binding only sets and
 * clears the dirty flag.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.base_course.R;

public class TestGotoItemBinding extends SimpleRowBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        {
            // Slot numbers here are read again in the long constructor; for example, R.id.goto_iv
            // is slot 3 and becomes the third view argument.
            final int index = 1;
            {
                final int viewId = R.id.imageView7;
                viewsWithIds.put(viewId, index);
            }
            {
                final int viewId = R.id.test_title_tv;
                viewsWithIds.put(viewId, 2);
            }
            {
                final int viewId = R.id.goto_iv;
                viewsWithIds.put(viewId, 3);
            }
            {
                final int viewId = R.id.bottom_divider;
                viewsWithIds.put(viewId, 4);
            }
        }
    }

    public TestGotoItemBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public long dirtyFlags = -1L;

    public TestGotoItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order must match the base constructor: divider, leading image, goto image,
        // root, title. Swapping two views of the same type still compiles but binds the wrong
        // view.
        super(bindingComponent, root, 0, (android.view.View) bindings[4], (android.widget.ImageView) bindings[1],
                (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[2]);
        // The root layout's tag is cleared after mapping, before setRootTag(root) records this
        // binding on the root view.
        this.itemRoot.setTag(null);

        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings() is true until the first
        // executeBindings().
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
