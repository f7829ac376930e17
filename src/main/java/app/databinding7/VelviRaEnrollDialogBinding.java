/*
 * Binds an enrollment dialog whose MaterialCardView root wraps a ConstraintLayout holding five
 * included layouts: two empty states, a progress bar, a course item and a bottom section. The
 * dialog also has a RecyclerView, back image, title text, button and bottom view. mapBindings
 * fills a twelve-slot array, and the constructor passes ten slots to ScreenMainBinding, keeps the
 * card and layout, and registers five include bindings as contained children. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag and then fan out to
 * those five children.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.ui.R;

public class VelviRaEnrollDialogBinding extends ScreenMainBinding  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 the card, 1 the ConstraintLayout, 2 to 6 the includes, 7 to 11 the id
        // views.
        sIncludes = new IncludedLayouts(12);
        // The 1 places all five includes under the ConstraintLayout; names, slots and layout ids
        // pair by array position, so progress_bar is slot 4 and
        // include_expired_select_course_bottom_layout is slot 6.
        sIncludes.setIncludes(1,
                new String[]{"empty_state_no_network","empty_state_error","progress_bar","course_selling_buy_course_item","include_expired_select_course_bottom_layout"},
                new int[]{2,3,4,5,6},
                new int[]{R.layout.empty_state_no_network, R.layout.empty_state_error, R.layout.progress_bar,
                        R.layout.course_selling_buy_course_item, R.layout.include_expired_select_course_bottom_layout
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_selling_enroll_dialog_rv, 7);
        sViewsWithIds.put(R.id.back_iv, 8);
        sViewsWithIds.put(R.id.testbook_select_title_tv, 9);
        sViewsWithIds.put(R.id.go_to_course_btn, 10);
        sViewsWithIds.put(R.id.bottomView, 11);
    }
    // views
    public final MaterialCardView card;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    public long mDirtyFlags = -1;

    public VelviRaEnrollDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The length 12 agrees with IncludedLayouts(12) above; both describe the same slot array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VelviRaEnrollDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 matches the five includes. Each include slot is cast to the binding
        // type its layout inflates: bindings[4] from progress_bar becomes ProgressBarBinding,
        // bindings[6] from include_expired_select_course_bottom_layout becomes DialogBinding, and
        // bindings[2] from empty_state_no_network becomes LinearButtonBinding.
        super(bindingComponent, root, 5, (android.widget.ImageView) bindings[8], (android.view.View) bindings[11],
                (DetailBaseBinding) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (EmptyStateBaseBinding) bindings[3],
                (DialogBinding) bindings[6],
                (com.google.android.material.button.MaterialButton) bindings[10],
                (LinearButtonBinding) bindings[2],
                (ProgressBarBinding) bindings[4],
                (android.widget.TextView) bindings[9]);
        // Registering an include as contained makes its rebind requests go through this binding;
        // five include fields are registered across this constructor.
        this.setContainedBinding(this.errorInclude);
        this.setContainedBinding(this.emptyStateErrorInclude);
        this.setContainedBinding(this.emptyStateInclude);
        // The card and the ConstraintLayout come from slots 0 and 1, which are not in
        // sViewsWithIds, so mapBindings found them by their tags; their tags are cleared once they
        // are bound.
        this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.emptyStateLinearButtonInclude);
        this.setContainedBinding(this.progressLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Runs pending work on each include in turn, outside the lock, after this binding's own
        // flag is cleared.
        ViewDataBinding.executeBindingsOn(this.emptyStateLinearButtonInclude);
        ViewDataBinding.executeBindingsOn(this.emptyStateErrorInclude);
        ViewDataBinding.executeBindingsOn(this.progressLayout);
        ViewDataBinding.executeBindingsOn(this.errorInclude);
        ViewDataBinding.executeBindingsOn(this.emptyStateInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Each child is checked in turn after the own-flag check, returning at the first one that
        // is pending.
        if (this.emptyStateLinearButtonInclude.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateErrorInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressLayout.hasPendingBindings()) {
            return true;
        }
        if (this.errorInclude.hasPendingBindings()) {
            return true;
        }
        if (this.emptyStateInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 1L << 5, one bit above the five include positions counted in the constructor;
            // any non-zero value makes hasPendingBindings true.
            this.mDirtyFlags = 32L;
        }
        // All five children are invalidated before the final requestRebind; their own rebind
        // requests are forwarded here because they are contained.
        this.emptyStateLinearButtonInclude.invalidateAll();
        this.emptyStateErrorInclude.invalidateAll();
        this.progressLayout.invalidateAll();
        this.errorInclude.invalidateAll();
        this.emptyStateInclude.invalidateAll();
        this.requestRebind();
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
