/*
 * Binds a bottom onboarding panel layout that has no data variables or observed fields. The
 * two-argument constructor has mapBindings gather the views into nine slots. The three-argument
 * constructor then casts each slot into the parent's fields and keeps slot 0 as root. A single
 * dirty flag records whether a rebind is pending: setting it schedules one, and executing clears
 * it.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.onboarding.R;

import androidx.databinding.DataBindingComponent;

public class BottomOnboardingBinding extends AbstractBottomOnboardingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.bottom_onboarding_cl, 2);
        sViewsWithIds.put(R.id.continue_cl, 3);
        sViewsWithIds.put(R.id.cta_tv, 4);
        sViewsWithIds.put(R.id.lower_divider, 5);
        sViewsWithIds.put(R.id.selected_exam_count_tv, 6);
        sViewsWithIds.put(R.id.continue_tv, 7);
        sViewsWithIds.put(R.id.up_iv, 8);
    }

    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public BottomOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: slot 0 for the root plus slots 1 to 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public BottomOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. For example, up_iv in slot 8 becomes
        // the ImageView upIv, and lower_divider in slot 5 stays a plain View.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (FrameLayout) bindings[1], (ConstraintLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[4], (View) bindings[5], (TextView) bindings[6], (ImageView) bindings[8]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so executing only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so there is never a change to handle here.
        return false;
    }
}
