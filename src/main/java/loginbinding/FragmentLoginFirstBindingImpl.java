/*
 * Data binding for the first sign-in page. mapBindings walks the root into ten slots: the plain
 * views land at the slots given in viewIdsSparse, and the social sign-in include lands at slot 1
 * as its own binding. The constructor passes these to the base class in the base class's parameter
 * order. No variables or observed fields are bound, so a rebind clears this binding's flags and
 * then runs the include's bindings.
 */
package loginbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;

import app.login.binding.FragmentLoginFirstBinding;
import app.login.binding.SocialLandingBinding;

import com.dornerio.tbapp.login.R;

/**
 * First sign-in page binding: the plain views by id and the social sign-in include, which is
 * invalidated, checked and executed together with this one.
 */
public class FragmentLoginFirstBindingImpl extends FragmentLoginFirstBinding {
    public static final IncludedLayouts includedLayouts;
    static {
        // 10 slots: the root, the include at 1, and plain views at 2 to 9.
        includedLayouts = new IncludedLayouts(10);
        // Slot 0 is the root that holds the include. The include_social_landing layout fills slot
        // 1 and is bound from that layout.
        includedLayouts.setIncludes(0,
                new String[] {"include_social_landing"},
                new int[] {1},
                new int[] {R.layout.include_social_landing});
    }
    public static final SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new SparseIntArray();
        // Each number is the slot where mapBindings puts that view. The constructor casts
        // bindings[2] to bindings[9] by these same numbers, so changing one side means changing
        // the other.
        viewIdsSparse.put(R.id.logo_image, 2);
        viewIdsSparse.put(R.id.email_address_et, 3);
        viewIdsSparse.put(R.id.email_error_tv, 4);
        viewIdsSparse.put(R.id.next_btn, 5);
        viewIdsSparse.put(R.id.progress_bar, 6);
        viewIdsSparse.put(R.id.signup_link_tv, 7);
        viewIdsSparse.put(R.id.terms_tv, 8);
        viewIdsSparse.put(R.id.privacy_section, 9);
    }
    public final LinearLayout containerLayout;

    public long dirtyFlags = -1L;

    public FragmentLoginFirstBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 must be one more than the highest slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdsSparse));
    }
    public FragmentLoginFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order; for
        // example, slot 3 (the email field) comes before slot 2 (the logo). A localFieldCount of 1
        // is passed.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (Button) bindings[5]
            , (ComposeView) bindings[9]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (SocialLandingBinding) bindings[1]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root, and it is kept as the container layout.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Marks the include as contained in this binding, so the include's rebind requests are
        // routed through this binding.
        setContainedBinding(this.socialLanding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks this binding as pending.
                dirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so one call dirties both bindings.
        socialLanding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report pending here.
        if (socialLanding.hasPendingBindings()) {
            return true;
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
        // The include's bindings run after this binding's flags are cleared.
        executeBindingsOn(socialLanding);
    }
}
