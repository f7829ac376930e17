/*
 * Binds the OTP verification layout together with three included layouts. mapBindings fills
 * sixteen slots: 0 is the root, 1 to 3 hold the nested bindings described by includedLayouts, and
 * 4 to 15 hold the views listed in viewIdsSparse. The constructor links each nested binding to
 * this one. invalidateAll, hasPendingBindings and executeBindings each forward to all three
 * children, so a pass on the parent also rebinds the includes, while the parent's own pass only
 * clears dirtyFlags.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.customviews.PinEditText;
import com.dornerio.tbapp.login.R;

public class OtpVerificationBindingImpl extends OtpVerificationBinding {
    public static final IncludedLayouts includedLayouts;
    static {
        // Sized 16 to match the slot count given to mapBindings. setIncludes registers the three
        // includes as children of slot 0 and gives each its slot and layout resource.
        includedLayouts = new IncludedLayouts(16);
        includedLayouts.setIncludes(0,
                new String[] {"otp_sent_to_all_message", "otp_not_detected", "include_signup_user_info"},
                new int[] {3, 2, 1},
                new int[] {R.layout.otp_sent_to_all_message, R.layout.otp_not_detected, R.layout.include_signup_user_info});
    }
    public static final SparseIntArray viewIdsSparse;
    static {
        viewIdsSparse = new SparseIntArray();
        viewIdsSparse.put(R.id.otp_header_tv, 4);
        viewIdsSparse.put(R.id.otp_detected_iv, 5);
        viewIdsSparse.put(R.id.waiting_otp_iv, 6);
        viewIdsSparse.put(R.id.otp_hint_tv, 7);
        viewIdsSparse.put(R.id.otp_et, 8);
        viewIdsSparse.put(R.id.otp_bottom_bar, 9);
        viewIdsSparse.put(R.id.otp_error_tv, 10);
        viewIdsSparse.put(R.id.request_otp_tv, 11);
        viewIdsSparse.put(R.id.cta_separator, 12);
        viewIdsSparse.put(R.id.request_call_otp_tv, 13);
        viewIdsSparse.put(R.id.otp_status_tv, 14);
        viewIdsSparse.put(R.id.otp_assist_barrier, 15);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public long dirtyFlags = -1L;

    public OtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 = 1 root + 3 includes + 12 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdsSparse));
    }
    public OtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, which reserves dirty bits 0 to 2; that is why invalidateAll
        // uses bit 3 (0x8) for its own flag.
        super(bindingComponent, root, 3
            , (View) bindings[12]
            , (OtpSentToAllMessageBinding) bindings[3]
            , (Barrier) bindings[15]
            , (View) bindings[9]
            , (ImageView) bindings[5]
            , (TextView) bindings[10]
            , (PinEditText) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (CloseDialogBinding) bindings[2]
            , (OtpNotDetectedBinding) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (ImageView) bindings[6]
            );
        // setContainedBinding links each include to this binding as its container; it can only run
        // after super has assigned the include fields.
        setContainedBinding(this.otpSentInclude);
        this.containerLayout = (ConstraintLayout)bindings[0];
        this.containerLayout.setTag(null);
        setContainedBinding(this.otpNotDetectedInclude);
        setContainedBinding(this.signupUserInfoInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The children are invalidated too, so each one reports pending bindings on its own until
        // the parent's pass runs them.
        signupUserInfoInclude.invalidateAll();
        otpNotDetectedInclude.invalidateAll();
        otpSentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any one of the three children has pending work, even when the
        // parent's flags are clear.
        if (signupUserInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (otpNotDetectedInclude.hasPendingBindings()) {
            return true;
        }
        if (otpSentInclude.hasPendingBindings()) {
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
        // executeBindingsOn runs each child's pending bindings inside the parent's pass, in the
        // same order the children were invalidated.
        executeBindingsOn(signupUserInfoInclude);
        executeBindingsOn(otpNotDetectedInclude);
        executeBindingsOn(otpSentInclude);
    }
}
