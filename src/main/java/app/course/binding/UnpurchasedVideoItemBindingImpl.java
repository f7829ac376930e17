/*
 * Binds an unpurchased video row so that tapping the content layout hands the row's bundle to a
 * ModuleClickListener. setVariable accepts only BR.unpurchasedBundle, whose setter stores the
 * bundle, sets bit 0x1, notifies and schedules a rebind. executeBindings attaches the click
 * listener only on a full rebind (bit 0x4). onClick reads the listener and bundle fields when the
 * tap happens, so the latest values are used without reattaching.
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

public class UnpurchasedVideoItemBindingImpl extends UnpurchasedModuleItemBinding2 implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 9. Slot 0 is the root and slot 1, a LinearLayout, is found by
        // its layout tag, hence 10 slots.
        sViewsWithIds.put(R.id.item_cl, 2);
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.video_class_title_tv, 4);
        sViewsWithIds.put(R.id.module_tag, 5);
        sViewsWithIds.put(R.id.video_class_date_tv, 6);
        sViewsWithIds.put(R.id.type_text, 7);
        sViewsWithIds.put(R.id.reminder_iv, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
    }
    public final android.view.View.OnClickListener clickListener;

    public UnpurchasedVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public UnpurchasedVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order; for example bindings[9] is passed
        // second and bindings[1] third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The two views located by tag have their tags cleared once the scan is done.
        this.basic.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the first pass can attach it; it carries this callback
        // and source id 1.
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
        if (BR.unpurchasedBundle == variableId) {
            setUnpurchasedBundle((com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnpurchasedBundle(@Nullable com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle UnpurchasedBundle) {
        this.mUnpurchasedBundle = UnpurchasedBundle;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test, so the bundle reaches only the
            // click path.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unpurchasedBundle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Ignores sourceId and the view. No method in this class sets mModuleListHandler, so a tap is
     * dropped until that field holds a listener. A null bundle is still forwarded.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // moduleListHandler
        app.coursemodule.ModuleClickListener moduleListHandler = mModuleListHandler;
        // unpurchasedBundle
        com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle unpurchasedBundle = mUnpurchasedBundle;
        // moduleListHandler != null
        boolean moduleListHandlerJavaLangObjectNull = false;



        moduleListHandlerJavaLangObjectNull = (moduleListHandler) != (null);
        if (moduleListHandlerJavaLangObjectNull) {




            moduleListHandler.onBundleSelected(unpurchasedBundle);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }

        // Only the 0x4 bit from invalidateAll reattaches the listener; a flag value of 0x1 from
        // setUnpurchasedBundle skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unpurchasedBundle
        flag 2 (0x4L): null
    flag mapping end*/
}
