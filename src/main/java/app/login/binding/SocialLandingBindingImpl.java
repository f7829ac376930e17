/*
 * Binds the social login section, which has no variables. mapBindings collects the root and six
 * id-mapped views into seven slots, and the second constructor passes them to the superclass. Slot
 * 0, the root LinearLayout, becomes gplusLayout, while the view with id gplus_login at slot 3
 * becomes loginContainer. Construction ends by tagging the root and marking it dirty, and
 * executeBindings only clears the flag.
 */
package app.login.binding;

import android.view.View;

import com.dornerio.tbapp.login.R;

public class SocialLandingBindingImpl extends SocialLandingBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    public static final android.util.SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new android.util.SparseIntArray();
        viewIdsSparse.put(R.id.divider, 1);
        viewIdsSparse.put(R.id.sign_up_text_social_option_tv, 2);
        viewIdsSparse.put(R.id.gplus_login, 3);
        viewIdsSparse.put(R.id.google_img, 4);
        viewIdsSparse.put(R.id.tc_login, 5);
        viewIdsSparse.put(R.id.tc_logo_image, 6);
    }

    public long dirtyFlags = -1L;

    public SocialLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 for the root and 1 to 6 from viewIdsSparse.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsSparse));
    }
    public SocialLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // gplusLayout holds slot 0, the root, so this clears the root's tag before setRootTag
        // stores this binding on it.
        this.gplusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0 (0x1) is the only dirty flag.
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
