/*
 * Fills PurchasedModuleItemBinding from an inflated purchased module row. The root-only
 * constructor has mapBindings fill a fourteen-slot array. The array constructor casts the slots to
 * the superclass's thirteen views, keeps slot 0 as mboundView0 and marks the binding dirty. The
 * three setters store their values, and executeBindings only clears mDirtyFlags.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerio.tbapp.base_course.R;

public class PurchasedModuleItemBindingImpl extends PurchasedModuleItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. live_course_title_tv (slot 3) and live_course_date_tv (slot 7) end
        // up in ixbeVexTitleTv and ixbeVexDateTv, and barrier1 (slot 9) ends up in barrier.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_cl, 1);
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.live_course_title_tv, 3);
        sViewsWithIds.put(R.id.module_tag, 4);
        sViewsWithIds.put(R.id.live_tag, 5);
        sViewsWithIds.put(R.id.download_state_view, 6);
        sViewsWithIds.put(R.id.live_course_date_tv, 7);
        sViewsWithIds.put(R.id.reschedule_tv, 8);
        sViewsWithIds.put(R.id.barrier1, 9);
        sViewsWithIds.put(R.id.seen_iv, 10);
        sViewsWithIds.put(R.id.resume_tv, 11);
        sViewsWithIds.put(R.id.module_list_reschedule_tv, 12);
        sViewsWithIds.put(R.id.bottom_divider, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PurchasedModuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public PurchasedModuleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's alphabetical parameter order: 9, 13, 6, 2, 1, 7, 3, 5, 12,
        // 4, 8, 11, 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only a nonzero value matters: hasPendingBindings tests for any bit, and
                // executeBindings clears all bits without reading them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOwner(Object Owner) {
        // Stores the owner and does nothing else: mDirtyFlags stays unchanged and no rebind is
        // requested. The two setters below behave the same way.
        this.mOwner = Owner;
    }
    @Override
    public void setPurchasedBundle(com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle PurchasedBundle) {
        this.mPurchasedBundle = PurchasedBundle;
    }
    @Override
    public void setModuleViewModel(ui.course.listener.CourseHomeListener ModuleViewModel) {
        this.mModuleViewModel = ModuleViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags and updates no view, so none of the three variables reaches the
            // layout here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without routing to the typed setters, so a variable set by id is
        // not stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
