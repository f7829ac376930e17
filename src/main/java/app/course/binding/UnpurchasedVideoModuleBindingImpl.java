/*
 * Fills UnpurchasedVideoModuleBinding from an inflated row and routes taps on downloadStateView to
 * the module list handler. The array constructor casts the mapBindings slots, creates the click
 * callback and calls invalidateAll. The first executeBindings then attaches that callback, and
 * onClick reads the current handler and bundle at tap time. The two setters only set a dirty bit,
 * notify observers and request a rebind.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;

import app.coursemodule.ModuleClickListener;
import callback.ClickHandler;

public class UnpurchasedVideoModuleBindingImpl extends UnpurchasedVideoModuleBinding implements ClickHandler.ClickCallback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 2 to 10. Slot 0 is the root, basic, and slot 1 is downloadStateView,
        // which has no id entry here; together they give 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_cl, 2);
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.video_class_title_tv, 4);
        sViewsWithIds.put(R.id.module_tag, 5);
        sViewsWithIds.put(R.id.video_class_date_tv, 6);
        sViewsWithIds.put(R.id.demo_tag_tv, 7);
        sViewsWithIds.put(R.id.type_text, 8);
        sViewsWithIds.put(R.id.reminder_iv, 9);
        sViewsWithIds.put(R.id.bottom_divider, 10);
    }
    // listeners
    public final View.OnClickListener mCallback3;

    public UnpurchasedVideoModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public UnpurchasedVideoModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's alphabetical parameter order: 0, 10, 7, 1, 3, 2, 5, 9, 8,
        // 6, 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tags on the two views this class binds, basic and downloadStateView, before
        // setRootTag stores this binding on the root.
        this.basic.setTag(null);
        this.downloadStateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // This call comes after mCallback3 is created, because the 0x4 bit it sets makes
        // executeBindings attach mCallback3 to downloadStateView.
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
    public void setModuleListHandler(ModuleClickListener ModuleListHandler) {
        // Sets bit 0x2 and notifies observers of BR.moduleListHandler, but executeBindings acts
        // only on 0x4. The new handler takes effect because onClick reads mModuleListHandler on
        // each tap, not because of the rebind.
        this.mModuleListHandler = ModuleListHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleListHandler);
        super.requestRebind();
    }
    @Override
    public void setUnpurchasedBundle(com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle UnpurchasedBundle) {
        // Follows the same pattern with bit 0x1: a bundle set after the first bind is still the
        // one the next tap passes to the handler.
        this.mUnpurchasedBundle = UnpurchasedBundle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.unpurchasedBundle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during the bind sets
            // bits for the next pass instead of having them lost. Example: after construction the
            // flags are 0x4 and the callback is attached; a later setUnpurchasedBundle gives 0x1,
            // and 0x1 & 0x4 is 0, so nothing is reattached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.downloadStateView.setOnClickListener(mCallback3);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // unpurchasedBundle
        com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle unpurchasedBundle = mUnpurchasedBundle;
        // moduleListHandler != null
        boolean moduleListHandlerJavaLangObjectNull = false;
        // moduleListHandler
        ModuleClickListener moduleListHandler = mModuleListHandler;



        // A tap with no handler set does nothing. A null bundle is passed to the handler as is,
        // and sourceId is not checked.
        moduleListHandlerJavaLangObjectNull = (moduleListHandler) != (null);
        if (moduleListHandlerJavaLangObjectNull) {




            moduleListHandler.onBundleSelected(unpurchasedBundle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unpurchasedBundle
        flag 1 (0x2L): moduleListHandler
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without calling the typed setters, so a variable set by id is
        // neither stored nor marked with a dirty bit.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
