/*
 * Binds the password sign-in layout. mapBindings fills a 6-slot array from a table of four ids and
 * one include, and the private constructor passes the slots by position to the superclass. The
 * user-info include is registered as contained, and it is invalidated, checked and executed along
 * with this binding. dirtyFlags, guarded by the object lock, tracks this binding's own pending
 * state.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.login.R;

/**
 * Binding of layout/fragment_login_password.
 */
public class FragmentLoginPasswordBinding extends databinding.LoginPasswordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include takes slot 3, so the id table skips 3 and puts login_btn at 4.
        sIncludes.setIncludes(0, new String[]{"include_user_info"}, new int[]{3}, new int[]{R.layout.include_user_info});
        sViewsWithIds.put(R.id.error_text, 1);
        sViewsWithIds.put(R.id.forgot_password_tv, 2);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.password_et, 5);
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll stores 1. It goes back to 0
     * only in executeBindings.
     */
    public long dirtyFlags = -1;

    public FragmentLoginPasswordBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the highest slot read, bindings[5], plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentLoginPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (app.login.binding.UserInfoBinding) bindings[3]
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // includeUserInfo is only set once super has run, so this call must come after it.
        setContainedBinding(this.includeUserInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        includeUserInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, it reports pending work while the include has any.
        if (includeUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includeUserInfo);
    }
}
