/*
 * Binds the sign-up layout together with one included layout. mapBindings fills thirteen slots: 0
 * is the root, 1 is the nested social-landing binding described by includedLayouts, and 2 to 12
 * are views from viewIdsSparse. The constructor links the nested binding, tags the root and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings each cover the child as
 * well as this binding, whose own pass only clears dirtyFlags.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.login.R;

public class SignUpBindingImpl extends SignUpBinding {
    public static final IncludedLayouts includedLayouts;
    static {
        // Thirteen slots to match mapBindings; setIncludes places include_social_landing under
        // slot 0, at slot 1, with its layout resource.
        includedLayouts = new IncludedLayouts(13);
        includedLayouts.setIncludes(0,
                new String[] {"include_social_landing"},
                new int[] {1},
                new int[] {R.layout.include_social_landing});
    }
    public static final SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new SparseIntArray();
        viewIdsSparse.put(R.id.linearLayout3, 2);
        viewIdsSparse.put(R.id.country_code_et, 3);
        viewIdsSparse.put(R.id.mobile_number_et, 4);
        viewIdsSparse.put(R.id.error_iv, 5);
        viewIdsSparse.put(R.id.email_mobile_error_tv, 6);
        viewIdsSparse.put(R.id.signup_button_BTN, 7);
        viewIdsSparse.put(R.id.divider, 8);
        viewIdsSparse.put(R.id.login_link_tv, 9);
        viewIdsSparse.put(R.id.privacy_section_compose_view, 10);
        viewIdsSparse.put(R.id.divider2, 11);
        viewIdsSparse.put(R.id.privacy_policy_tv, 12);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public long dirtyFlags = -1L;

    public SignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 = 1 root + 1 include + 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdsSparse));
    }
    public SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves dirty bit 0, so invalidateAll uses bit 1 (0x2).
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[9]
            , (EditText) bindings[4]
            , (TextView) bindings[12]
            , (ComposeView) bindings[10]
            , (Button) bindings[7]
            , (SocialLandingBinding) bindings[1]
            );
        this.containerLayout = (ConstraintLayout)bindings[0];
        this.containerLayout.setTag(null);
        // Must follow super, which assigns socialLandingInclude; it links the child to this
        // binding as its container.
        setContainedBinding(this.socialLandingInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the child too keeps its pending state in step, so the next parent pass
        // rebinds it.
        socialLandingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child alone is enough to report true.
        if (socialLandingInclude.hasPendingBindings()) {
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
        // Runs the child's pending bindings within this pass, after the parent's flags are
        // cleared.
        executeBindingsOn(socialLandingInclude);
    }
}
