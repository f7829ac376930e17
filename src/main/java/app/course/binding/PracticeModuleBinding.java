/*
 * Binds a practice module row into AbstractPracticeModuleBinding. A tap on the inner rootLayout
 * goes to CourseHomeListener.onModuleClicked with the current bundle. The outer root view in slot
 * 0 is held separately in mboundView0, while slot 1 is passed up as rootLayout. setHandler and
 * setBundle store their values, set bits 0x2 and 0x1, notify observers and request a rebind.
 * executeBindings attaches the click callback only when the full-invalidation bit 0x4 is present.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import callback.ClickHandler;
import ui.course.listener.CourseHomeListener;
import androidx.databinding.DataBindingComponent;

public class PracticeModuleBinding extends AbstractPracticeModuleBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The outermost view, from slot 0. It only has its tag cleared and receives no listener.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Created once in the constructor and reattached on each full invalidation.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    static {
        // Slots 0 and 1, the two ConstraintLayouts, are found by tag and so are not listed; the
        // ids fill slots 2 to 6.
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.practice_module_title_tv, 3);
        sViewsWithIds.put(R.id.practice_module_date_tv, 4);
        sViewsWithIds.put(R.id.type_text, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
    }

    public PracticeModuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, numbered 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PracticeModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes rootLayout, the tap target; bindings[0] is kept below as
        // mboundView0.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout.setTag(null);
        // Assigned after super because this field belongs to this class; it must be set before the
        // setTag call that follows.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setHandler(@Nullable CourseHomeListener handler) {
        // Read only by onClick; no view shows it.
        mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        // Schedules a pass. Without bit 0x4, that pass leaves the click listener as it is.
        super.requestRebind();
    }

    @Override
    public void setBundle(@Nullable SelvoLiaModuleBundle bundle) {
        // Bit 0x1 marks the bundle as changed; executeBindings() does not act on it.
        mBundle = bundle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moduleBundle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running at the same time keeps its bit
            // for the next pass if it lands after the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: 0x4 from the constructor plus 0x2 from setHandler gives 0x6, and 0x6 & 0x4
            // is 4, so the callback is attached. A later setBundle alone gives 0x1, which skips
            // this line.
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting the flags leaves only 0x4, the signal executeBindings() uses to attach the click
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Read when the tap happens, so the bundle delivered is whatever setBundle stored last,
        // even null.
        SelvoLiaModuleBundle bundle = mBundle;
        CourseHomeListener handler = mHandler;
        // mHandler != null
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // The bundle is passed without a null check.
            handler.onModuleClicked(bundle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }
}
