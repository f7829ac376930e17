/*
 * Binds a live-class row of an unpurchased module list into AbstractClassModuleBinding. A tap on
 * moduleTagLayout goes to ModuleClickListener.onBundleSelected with the current bundle. The
 * constructor maps thirteen slots, creates one click callback and sets the full-invalidation bit
 * 0x4; executeBindings attaches the callback when it sees that bit. setHandler and setBundle store
 * into mPresenter and mBundle, set bits 0x2 and 0x1, notify observers and request a rebind. Only
 * onClick reads the stored values.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

import callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import app.coursemodule.ModuleClickListener;

public class LiveClassBinding extends AbstractClassModuleBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to exactly 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * One listener instance serves the whole life of the binding and is reused on every attach.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    static {
        // Slots 0 and 1, the root and moduleTagLayout, are found by tag and so are not listed
        // here.
        sViewsWithIds.put(R.id.item_cl, 2);
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.live_course_title_tv, 4);
        sViewsWithIds.put(R.id.module_tag, 5);
        sViewsWithIds.put(R.id.live_tag, 6);
        sViewsWithIds.put(R.id.live_course_date_tv, 7);
        sViewsWithIds.put(R.id.reschedule_tv, 8);
        sViewsWithIds.put(R.id.reminder_iv, 9);
        sViewsWithIds.put(R.id.barrier1, 10);
        sViewsWithIds.put(R.id.demo_tag_tv, 11);
        sViewsWithIds.put(R.id.bottom_divider, 12);
    }

    public LiveClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, numbered 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LiveClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of AbstractClassModuleBinding. For example, slot 7
        // becomes ixbeVexDateTv and slot 4 becomes ixbeVexTitleTv.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Barrier) bindings[10]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Both views found by tag have their tags cleared before setRootTag links the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.moduleTagLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable ModuleClickListener handler) {
        // The value is stored in mPresenter; bit 0x2 records the change but executeBindings() ignores it.
        mPresenter = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers keyed on BR.listener learn of the change even though no view here depends on
        // it.
        notifyPropertyChanged(BR.listener);
        // Schedules a pass. This setter does not set bit 0x4, so that pass will not reattach the
        // click listener.
        super.requestRebind();
    }

    @Override
    public void setBundle(@Nullable UnpurchasedCourseModuleListBundle bundle) {
        // Stored for onClick to read; the bound views are not updated from it.
        mBundle = bundle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moduleListBundle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear inside the lock, so bits set by a setter running at the same time
            // are either included now or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: the constructor leaves 0x4, and setHandler then setBundle make it 0x7; 0x7
            // & 0x4 is nonzero, so the callback is attached. A later setHandler alone gives 0x2,
            // and 0x2 & 0x4 is 0, so this line is skipped.
            this.moduleTagLayout.setOnClickListener(mCallback);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, even just 0x2 from setHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so pending 0x1 and 0x2 bits are dropped; neither bit
            // affects executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both values are read at tap time, so a bundle set after the listener was attached is
        // still the one delivered.
        ModuleClickListener handler = mPresenter;
        UnpurchasedCourseModuleListBundle bundle = mBundle;
        // mPresenter != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // The bundle may be null; it is passed on without a check.
            handler.onBundleSelected(bundle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }
}
