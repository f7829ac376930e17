/*
 * Binds a buy-course card: a root RelativeLayout with two included layouts and thirteen views
 * looked up by id. mapBindings fills a 16-slot array from the view tree. The second constructor
 * casts each slot into DetailBaseBinding's fields and then attaches the two included bindings as
 * children. invalidateAll, hasPendingBindings and executeBindings each handle this binding's own
 * dirty flags first, then forward to emptyStateInclude and errorInclude, so a rebind of the card
 * also reaches both included layouts.
 */
package app.databinding7;

import android.view.View;

import com.dornerio.tbapp.ui.R;

public class BuyCourseInfoBinding extends app.databinding7.DetailBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both layouts are included under the view in slot 0 and land in slots 2 and 3. So
        // bindings[2] becomes the TitleSubtitleIconBinding and bindings[3] the
        // ImageLayoutBaseBinding passed to super below.
        sIncludes.setIncludes(0, new String[]{"buy_course_info_hat_item", "coupon_applied_hat_item"}, new int[]{2, 3},
                new int[]{R.layout.buy_course_info_hat_item, R.layout.coupon_applied_hat_item});
        // Each entry maps a view id to its array slot. For example, buy_course_tv maps to 9, so
        // bindings[9] is the view cast to MaterialButton in the super call. Slots 0, 2 and 3 have
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include16, 1);
        sViewsWithIds.put(R.id.mainHolder_CL, 4);
        sViewsWithIds.put(R.id.days_left_tv, 5);
        sViewsWithIds.put(R.id.new_cost_tv, 6);
        sViewsWithIds.put(R.id.old_cost_tv, 7);
        sViewsWithIds.put(R.id.emi_available_status_tv, 8);
        sViewsWithIds.put(R.id.buy_course_tv, 9);
        sViewsWithIds.put(R.id.coupon_applied_tv, 10);
        sViewsWithIds.put(R.id.apply_coupon_tv, 11);
        sViewsWithIds.put(R.id.coupon_barrier, 12);
        sViewsWithIds.put(R.id.referralStripLayout, 13);
        sViewsWithIds.put(R.id.icon_iv, 14);
        sViewsWithIds.put(R.id.information_tv, 15);
    }

    public BuyCourseInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 16 is the highest slot in use, 15, plus one. A view put at slot 16 or above
        // would fall outside the array unless this count and the IncludedLayouts size are raised
        // together.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public BuyCourseInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in its slot, or building the binding throws
        // ClassCastException. The order follows DetailBaseBinding's constructor, not slot order:
        // slot 11 comes first and slot 0 second.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (app.databinding7.TitleSubtitleIconBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (app.databinding7.ImageLayoutBaseBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        );
        this.contentLayout.setTag(null);
        // Registers each included binding as a child of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.emptyStateInclude);
        setContainedBinding(this.errorInclude);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after every field is set. mDirtyFlags already held all ones from its initializer
        // before the constructor body began; this call replaces that with 0x4L and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true. The value is set under
                // the same lock that executeBindings uses to clear it.
                mDirtyFlags = 0x4L;
        }
        emptyStateInclude.invalidateAll();
        errorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. An invalidateAll that arrives during
            // execution therefore leaves a fresh nonzero value instead of having it wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now rather than waiting for its own
        // scheduled pass.
        executeBindingsOn(emptyStateInclude);
        executeBindingsOn(errorInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is tracked, so no change ever marks this binding dirty.
        return false;
    }
}
