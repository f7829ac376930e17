/*
 * Binds a coding item row: the constructor resolves eight views from the inflated layout, the
 * setters store a bundle and a listener, and a tap on itemLayout hands the current bundle to the
 * listener's onModuleClicked. Setters and invalidateAll raise bits in mDirtyFlags and request a
 * rebind; executeBindings snapshots and clears those bits under the instance lock and attaches the
 * click listener only when bit 4 is set. The constructor ends in invalidateAll, so the listener is
 * attached on the first binding pass.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import callback.ClickHandler;
import ui.course.listener.CourseHomeListener;
import androidx.databinding.DataBindingComponent;

public class CodingItemBinding extends PurchasedModuleCardBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 through 7 of the array mapBindings fills; slots 0 and 1 are found
     * through the views' binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks the bundle, bit 2 the listener and bit 4 a full invalidation; the -1 start value
     * is replaced by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    public CodingItemBinding(DataBindingComponent bindingComponent, View root) {
        // The count 8 sizes the view array, one slot per bound view from index 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, CodingItemBinding.sIncludes, CodingItemBinding.sViewsWithIds));
    }

    public CodingItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (View)array[7], (TextView)array[4], (ImageView)array[2], (TextView)array[3], (ConstraintLayout)array[1], (ImageView)array[5], (TextView)array[6]);
        // The tag was only needed so mapBindings could find this view, so it is cleared once the
        // view is resolved.
        this.itemLayout.setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // One handler serves the whole row; it is built with this callback and the id 1, and
        // onClick does not inspect that id.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Example: after construction the flags are 4, so the first pass attaches the listener
            // and leaves 0; a later setBundle makes them 1, and that pass only clears the bit.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listener is attached only after a full invalidation
        if ((mDirtyFlags & 0x4L) != 0L) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setListener(final CourseHomeListener listener) {
        // The field is written before the dirty bit is raised, so the next tap reads the new
        // listener even though executeBindings does not re-attach anything for bit 2.
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setBundle(final SelvoLiaModuleBundle bundle) {
        this.mBundle = bundle;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Both fields are read at tap time rather than captured at bind time, so later setter
        // calls take effect without a rebind; with no listener the tap is ignored, and a null
        // bundle is passed on unchanged.
        final SelvoLiaModuleBundle bundle = ((PurchasedModuleCardBaseBinding)this).mBundle;
        final CourseHomeListener listener = ((PurchasedModuleCardBaseBinding)this).mListener;
        final boolean b = listener != null;
        if (b) {
            listener.onModuleClicked(bundle);
        }
    }

    static {
        (CodingItemBinding.sViewsWithIds).put(R.id.coding_iv, 2);
        CodingItemBinding.sViewsWithIds.put(R.id.coding_title_tv, 3);
        CodingItemBinding.sViewsWithIds.put(R.id.coding_date_tv, 4);
        CodingItemBinding.sViewsWithIds.put(R.id.seen_iv, 5);
        CodingItemBinding.sViewsWithIds.put(R.id.type_text, 6);
        CodingItemBinding.sViewsWithIds.put(R.id.bottom_divider, 7);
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
