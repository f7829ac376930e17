/*
 * Binds a doubt class row in a module list not yet purchased: thirteen views come from
 * mapBindings, setters store a ModuleClickListener and an UnpurchasedCourseModuleListBundle, and a
 * tap on moduleContainer hands the current bundle to the listener's onBundleSelected. Each setter
 * raises its own bit in mDirtyFlags, notifies property observers and requests a rebind;
 * executeBindings takes and clears the bits under the instance lock and sets the click listener
 * only when bit 4 is present. The constructor ends in invalidateAll, so the listener is in place
 * after the first pass.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

import callback.ClickHandler;
import app.coursemodule.ModuleClickListener;
import androidx.databinding.DataBindingComponent;

public class UnpurchasedDoubtClassBinding extends UnpurchasedAssignmentItemBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 through 12 are resolved by view id; slot 0, the root, and slot 1, moduleContainer,
     * are found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 stands for the bundle, bit 2 for the listener and bit 4 for a full invalidation; the
     * constructor replaces the -1 start with 4.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickListener;
    public UnpurchasedDoubtClassBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots, indexes 0 to 12, one per view in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, UnpurchasedDoubtClassBinding.sIncludes, UnpurchasedDoubtClassBinding.sViewsWithIds));
    }

    public UnpurchasedDoubtClassBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (Barrier)array[10], (View)array[12], (TextView)array[11], (TextView)array[7], (TextView)array[4], (LinearLayout)array[1], (ImageView)array[3], (ConstraintLayout)array[2], (TextView)array[6], (TextView)array[5], (ImageView)array[9], (TextView)array[8]);
        // Both tag-matched views have their mapping tags cleared once resolution is done.
        this.rootLayout.setTag((Object)null);
        this.moduleContainer.setTag((Object)null);
        this.setRootTag(view);
        // A single handler with id 1 serves the row; onClick does not branch on that id.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Example: setUnpurchasedBundle then setModuleListHandler before a pass leaves 1 | 2 =
            // 3, and 3 & 4 is 0, so the pass clears the bits and sets nothing; the listener
            // attached earlier keeps working because onClick reads the fields directly.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listener is attached only after a full invalidation
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            this.moduleContainer.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setModuleListHandler(final ModuleClickListener listener) {
        // Written before the flags change, so a tap arriving before the next pass already sees the
        // new handler.
        this.mModuleListHandler = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setUnpurchasedBundle(final UnpurchasedCourseModuleListBundle bundle) {
        this.mUnpurchasedBundle = bundle;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.unpurchasedBundle);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bundle or listener bits with 4; the next pass then
            // re-attaches the click listener.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(final int activeTab, final View view) {
        // Both values are taken at tap time; with no handler the tap does nothing, and a null
        // bundle is forwarded unchanged.
        final ModuleClickListener listener = ((UnpurchasedAssignmentItemBaseBinding)this).mModuleListHandler;
        final UnpurchasedCourseModuleListBundle bundle = ((UnpurchasedAssignmentItemBaseBinding)this).mUnpurchasedBundle;
        final boolean b = listener != null;
        if (b) {
            listener.onBundleSelected(bundle);
        }
    }

    static {
        (UnpurchasedDoubtClassBinding.sViewsWithIds).put(R.id.item_cl, 2);
        UnpurchasedDoubtClassBinding.sViewsWithIds.put(R.id.imageView7, 3);
        UnpurchasedDoubtClassBinding.sViewsWithIds.put(R.id.doubt_class_title_tv, 4);
        UnpurchasedDoubtClassBinding.sViewsWithIds.put(R.id.module_tag, 5);
        UnpurchasedDoubtClassBinding.sViewsWithIds.put(R.id.live_tag, 6);
        UnpurchasedDoubtClassBinding.sViewsWithIds.put(R.id.doubt_class_date_tv, 7);
        UnpurchasedDoubtClassBinding.sViewsWithIds.put(R.id.reschedule_tv, 8);
        UnpurchasedDoubtClassBinding.sViewsWithIds.put(R.id.reminder_iv, 9);
        UnpurchasedDoubtClassBinding.sViewsWithIds.put(R.id.barrier1, 10);
        UnpurchasedDoubtClassBinding.sViewsWithIds.put(R.id.demo_tag_tv, 11);
        UnpurchasedDoubtClassBinding.sViewsWithIds.put(R.id.bottom_divider, 12);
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
