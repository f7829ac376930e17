/*
 * Binds a layout built from two included layouts placed directly under the root, exposing their
 * bindings through the parent. Every pass, pending check and invalidation is carried through to
 * both nested bindings, banner first and item second. The class writes no view values of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

import app.payment.databinding.PartnerBaseBinding;

public class TestPassBinding extends ContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // 3 slots: the root and the two included bindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // Index 0 puts both includes under the root, where they take slots 1 and 2; the two
        // layouts come from different resource classes.
        includedLayouts.setIncludes(0, new String[]{"test_pass_starts_from_item", "test_pass_item"}, new int[]{1, 2}, new int[]{R.layout.test_pass_starts_from_item, com.dornerio.tbapp.R.layout.test_pass_item});
        // No views are found by id, so mapBindings gets null for the id map.
        sViewsWithIds = null;
    }

    public TestPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public TestPassBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slot 2 goes first as a SingleViewBinding and slot 1 second as a PartnerBaseBinding,
        // following the parent's parameter order.
        super(bindingComponent, view, 2, (SingleViewBinding) views[2], (PartnerBaseBinding) views[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Both nested bindings are linked to this one so their rebind requests go through here.
        setContainedBinding(this.itemView);
        setContainedBinding(this.bannerView);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.bannerView);
        ViewDataBinding.executeBindingsOn(this.itemView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The item binding is asked only if the banner binding has nothing pending.
        return this.bannerView.hasPendingBindings() || this.itemView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding pending; 4 is the only bit used.
            this.dirtyFlags = 4L;
        }
        this.bannerView.invalidateAll();
        this.itemView.invalidateAll();
        requestRebind();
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
