/*
 * Binds a practice module row that also has a seen indicator. It passes view slots 1 to 7 to
 * PurchasedModuleItemBinding2 and keeps the outer root, slot 0, in mboundView0. A tap on
 * rootLayout reaches onClick, which hands the stored bundle to CourseHomeListener.onModuleClicked
 * if a listener is set. setListener and setBundle write the inherited listener and bundle fields,
 * set bits 0x2 and 0x1, notify observers and request a rebind. executeBindings attaches the click
 * callback only when bit 0x4 from invalidateAll is pending.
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

public class PracticeModuleSeenBinding extends PurchasedModuleItemBinding2 implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The outermost view, from slot 0; it gets no listener.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Built once and reused each time executeBindings attaches it.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    static {
        // Slots 0 and 1 are found by tag; the listed ids cover slots 2 to 7, with seen_iv at slot
        // 5.
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.practice_module_title_tv, 3);
        sViewsWithIds.put(R.id.practice_module_date_tv, 4);
        sViewsWithIds.put(R.id.seen_iv, 5);
        sViewsWithIds.put(R.id.type_text, 6);
        sViewsWithIds.put(R.id.bottom_divider, 7);
    }

    public PracticeModuleSeenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, numbered 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PracticeModuleSeenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives seen_iv, slot 5, as its sixth argument, between the date text
        // view and the type text view.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout.setTag(null);
        // Must be assigned before the setTag call on the next line.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag(root) is called only after both root layouts have had their tags cleared.
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable CourseHomeListener listener) {
        // Stored only for onClick to read.
        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 marks the listener as changed; executeBindings() does not read it, so this only flags
            // pending work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        // Schedules a pass. Without 0x4, that pass does not touch the listener.
        super.requestRebind();
    }

    @Override
    public void setBundle(@Nullable SelvoLiaModuleBundle bundle) {
        this.bundle = bundle;
        synchronized(this) {
            // Bit 0x1 marks the bundle as changed; executeBindings() ignores it apart from clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moduleBundle);
        // Schedules a pass that only clears the flags, since 0x1 alone does not attach anything.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear inside the lock, so bits set after the copy survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: 0x4 after construction plus setListener and setBundle gives 0x7, and 0x7 &
            // 0x4 is 4, so the callback is attached once. Later setter calls give 0x1, 0x2 or 0x3,
            // and each of these skips this line.
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 or 0x2, leaving only the bit that attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read at tap time, so the latest stored values are used.
        SelvoLiaModuleBundle bundle = this.bundle;
        CourseHomeListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // The bundle is passed as stored, even null.
            listener.onModuleClicked(bundle);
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
