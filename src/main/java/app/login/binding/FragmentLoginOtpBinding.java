/*
 * Binds the OTP sign-in layout. A static table maps view ids and one included user-info layout to
 * slot numbers, mapBindings fills a 15-slot array from the inflated tree, and the private
 * constructor passes those slots by position to the superclass. The included binding is registered
 * as contained, so it rebinds together with this one. Dirty state is kept in dirtyFlags under the
 * object lock: invalidateAll sets it, and executeBindings clears it and then runs the include's
 * pending bindings.
 */
package app.login.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.login.R;

/**
 * Binding of layout/fragment_login_otp.
 */
public class FragmentLoginOtpBinding extends bindings.LoginOtpBinding {

    /**
     * Sized for slots 0 to 14. Only the root, slot 0, holds an include, and that include puts
     * include_user_info's binding at slot 12.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"include_user_info"}, new int[]{12}, new int[]{R.layout.include_user_info});
        // Each id's slot is the index the constructor reads for that view. Slot 12 belongs to the
        // include, so the ids run 1 to 11 and then 13 and 14.
        sViewsWithIds.put(R.id.otp_et, 1);
        sViewsWithIds.put(R.id.otp_underline_view, 2);
        sViewsWithIds.put(R.id.login_btn, 3);
        sViewsWithIds.put(R.id.otp_error_view, 4);
        sViewsWithIds.put(R.id.loader_iv, 5);
        sViewsWithIds.put(R.id.otp_detected_view, 6);
        sViewsWithIds.put(R.id.otp_status_tv, 7);
        sViewsWithIds.put(R.id.resend_timer_tv, 8);
        sViewsWithIds.put(R.id.request_otp_tv, 9);
        sViewsWithIds.put(R.id.request_call_otp_tv, 10);
        sViewsWithIds.put(R.id.call_otp_divider, 11);
        sViewsWithIds.put(R.id.otp_sent_layout, 13);
        sViewsWithIds.put(R.id.otp_not_received_layout, 14);
    }

    /**
     * Every bit is set until the constructor's invalidateAll stores 1. Any nonzero value means a
     * rebind is pending.
     */
    public long dirtyFlags = -1;

    public FragmentLoginOtpBinding(DataBindingComponent bindingComponent, View root) {
        // The count 15 must match the array the private constructor reads, whose highest index is
        // 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentLoginOtpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Slots 13 and 14 are wrapped in new OtpMessageBindingImpl
        // objects instead of being cast, so each message layout gets its own binding.
        super(bindingComponent, root, 0
                , (com.dornerio.tbapp.customviews.PinEditText) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]
                , (app.login.binding.UserInfoBinding) bindings[12]
                , new bindings.OtpMessageBindingImpl((View) bindings[13])
                , new bindings.OtpMessageBindingImpl((View) bindings[14]));
        ((View) bindings[0]).setTag(null);
        // Must come after super, because includeUserInfo exists only once super has run.
        // Registering it sends the child's rebind requests through this binding.
        setContainedBinding(this.includeUserInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Passes the invalidation on to the include so both refresh in the same pass.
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
        // Pending work in the include also counts as pending here.
        if (includeUserInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything.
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
        // Runs the include's pending bindings as part of this pass. This binding has no views of
        // its own to write.
        executeBindingsOn(includeUserInfo);
    }
}
