/*
 * Fills the banner binding from a four-slot layout map and keeps setViewModel as a plain field
 * store. mDirtyFlags is the only binding state: invalidateAll sets it to 2 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.masterclassmodule.StyleableViewModel;

import androidx.databinding.DataBindingComponent;

public class MasterclassBannerBindingImpl extends MasterclassBannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 come from view ids; slot 0, the card, is matched through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public MasterclassBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, indexes 0 through 3, one per view in the banner layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, MasterclassBannerBindingImpl.sIncludes, MasterclassBannerBindingImpl.sViewsWithIds));
    }

    public MasterclassBannerBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The card in slot 0 is the root view, which is why its tag, rather than the layout's, is
        // the one cleared below.
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[1], (MaterialCardView)array[0], (MaterialButton)array[3], (ImageView)array[2]);
        this.bannerCard.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(final StyleableViewModel mViewModel) {
        // Only stores the model: no dirty bit is raised, no observers are notified and no rebind
        // is requested.
        this.mViewModel = mViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock means hasPendingBindings turns false once this pass runs,
            // for example 2 becomes 0.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A fresh binding therefore reports pending work until its first executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        (MasterclassBannerBindingImpl.sViewsWithIds).put(R.id.course_cl, 1);
        MasterclassBannerBindingImpl.sViewsWithIds.put(R.id.iv_banner, 2);
        MasterclassBannerBindingImpl.sViewsWithIds.put(R.id.explore_btn, 3);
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
