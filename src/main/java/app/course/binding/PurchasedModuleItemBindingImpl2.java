/*
 * Binds a purchased module row so that tapping it reports the row's bundle to a
 * CourseHomeListener. setVariable routes BR.purchasedBundle and BR.moduleViewModel to setters.
 * Each setter stores its value, sets bit 0x1 or 0x2, notifies observers and schedules a rebind.
 * executeBindings attaches one click listener to itemCl, but only on a full rebind (bit 0x4). That
 * listener reads the current bundle and listener at click time, so later setter calls take effect
 * without reattaching it.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;

public class PurchasedModuleItemBindingImpl2 extends PurchasedModuleRowBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 9. Slot 0 is the root and slot 1, itemCl, is found by its
        // layout tag, giving the 10 slots asked of mapBindings.
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.live_course_title_tv, 3);
        sViewsWithIds.put(R.id.module_tag, 4);
        sViewsWithIds.put(R.id.download_state_view, 5);
        sViewsWithIds.put(R.id.live_course_date_tv, 6);
        sViewsWithIds.put(R.id.live_course_reshedule_date_tv, 7);
        sViewsWithIds.put(R.id.module_list_reschedule_tv, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.view.View.OnClickListener clickListener;

    public PurchasedModuleItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PurchasedModuleItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass in its own parameter order, not slot order; for example
        // bindings[1], the constraint layout, is passed fourth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on itemCl and the root once the scan is done. itemCl is the view that
        // later receives the click listener.
        this.itemCl.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Must be assigned before the pass scheduled by invalidateAll attaches it to itemCl. It
        // pairs this object as callback with source id 1.
        clickListener = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.purchasedBundle sets the bundle and BR.moduleViewModel sets the listener; any other id returns false.
        if (BR.purchasedBundle == variableId) {
            setPurchasedBundle((com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle) variable);
        }
        else if (BR.moduleViewModel == variableId) {
            setModuleViewModel((ui.course.listener.CourseHomeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPurchasedBundle(@Nullable com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle PurchasedBundle) {
        this.mPurchasedBundle = PurchasedBundle;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings tests only 0x4, so a new bundle changes no view.
            // The bundle matters only to onClick, which reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.purchasedBundle);
        super.requestRebind();
    }
    @Override
    public void setModuleViewModel(@Nullable ui.course.listener.CourseHomeListener ModuleViewModel) {
        this.mModuleViewModel = ModuleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Ignores sourceId and the clicked view. With a null listener the click is dropped, while a
     * null bundle is still passed to onModuleClicked.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // purchasedBundle
        com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle purchasedBundle = mPurchasedBundle;
        // moduleViewModel
        ui.course.listener.CourseHomeListener moduleViewModel = mModuleViewModel;
        // moduleViewModel != null
        boolean moduleViewModelJavaLangObjectNull = false;



        moduleViewModelJavaLangObjectNull = (moduleViewModel) != (null);
        if (moduleViewModelJavaLangObjectNull) {




            moduleViewModel.onModuleClicked(purchasedBundle);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together under the lock, so a setter racing with the
            // pass keeps its bit and its own rebind request.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the full-rebind bit reattaches the listener. For example, flags of 0x3 after both
        // setters skip this block, while 0x4 from invalidateAll runs it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemCl.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): purchasedBundle
        flag 1 (0x2L): moduleViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
