/*
 * Binds a three-text layout with no variables. mapBindings fills a four-slot array with the root
 * at slot 0 and the text views at slots 1 to 3. The second constructor passes slots 3, 2 and 1 as
 * the edit, user info and welcome texts. The constructor then tags the root with this binding and
 * marks it dirty, and each later pass only clears dirtyFlags.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.login.R;

public class UserInfoBindingImpl extends UserInfoBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new SparseIntArray();
        // The slot numbers must match the casts in the constructor: tv_welcome 1, tv_user_info 2,
        // tv_edit 3.
        viewIdsSparse.put(R.id.tv_welcome, 1);
        viewIdsSparse.put(R.id.tv_user_info, 2);
        viewIdsSparse.put(R.id.tv_edit, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    /**
     * All bits are set until invalidateAll in the constructor narrows the value to 0x1; any
     * nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public UserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsSparse));
    }
    public UserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
