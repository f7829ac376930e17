/*
 * Binds a doubt-class item in an unpurchased module list and sends a tap on tagLayout to the
 * module listener. The constructor maps thirteen view slots, passes them to
 * UnpurchasedModuleItemBinding3, builds one click callback and sets the full-invalidation bit 0x4.
 * executeBindings attaches that callback whenever it sees 0x4. onClick reads listener and bundle
 * at tap time, so the listener receives the latest values. This class has no setter for listener;
 * onClick reads the inherited field as it stands.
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

public class DoubtClassBinding extends UnpurchasedModuleItemBinding3 implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    /**
     * Final and built once in the constructor, so each attach in executeBindings reuses the same
     * listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    static {
        // Slots 0 and 1 are not listed because mapBindings finds those views by tag; the ids here
        // fill slots 2 to 12.
        sViewsWithIds.put(R.id.item_cl, 2);
        sViewsWithIds.put(R.id.imageView7, 3);
        sViewsWithIds.put(R.id.doubt_class_title_tv, 4);
        sViewsWithIds.put(R.id.module_tag, 5);
        sViewsWithIds.put(R.id.live_tag, 6);
        sViewsWithIds.put(R.id.doubt_class_date_tv, 7);
        sViewsWithIds.put(R.id.doubt_class_reshedule_date_tv, 8);
        sViewsWithIds.put(R.id.barrier1, 9);
        sViewsWithIds.put(R.id.demo_tag_tv, 10);
        sViewsWithIds.put(R.id.reminder_iv, 11);
        sViewsWithIds.put(R.id.bottom_divider, 12);
    }

    public DoubtClassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, numbered 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public DoubtClassBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 1, the only
        // LinearLayout, is the eighth argument.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Barrier) bindings[9]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[11]
        );
        this.rootLayout.setTag(null);
        this.tagLayout.setTag(null);
        // Only rootLayout and tagLayout have their tags cleared before setRootTag(root); other views are
        // found by id.
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void setBundle(@Nullable UnpurchasedCourseModuleListBundle bundle) {
        this.bundle = bundle;
        synchronized(this) {
            // Bit 0x1 marks the bundle as changed; executeBindings() does not act on it beyond clearing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moduleListBundle);
        // requestRebind normally schedules executeBindings instead of running it at once, so
        // several setter calls in a row share one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running at the same time either
            // lands before the copy or leaves its bit for the next pass. Example: construction
            // leaves 0x4 and setBundle makes it 0x5; 0x5 & 0x4 is nonzero, so the listener is
            // attached. A later setBundle alone gives 0x1, and 0x1 & 0x4 is 0, so nothing is
            // reattached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // setOnClickListener replaces any earlier listener, so running this again after
            // another invalidateAll still leaves a single listener.
            this.tagLayout.setOnClickListener(mCallback);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x1 that setBundle leaves before its pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR drops any pending 0x1; executeBindings does not act on
            // that bit anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * sourceId is not checked, so every callback that reaches this method is treated as the
     * tag-layout tap.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Both fields are read when the tap happens, not when the listener was attached.
        ModuleClickListener listener = this.listener;
        UnpurchasedCourseModuleListBundle bundle = this.bundle;
        boolean listenerJavaLangObjectNull = false;

        // A null listener makes the tap do nothing; a null bundle is still passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onBundleSelected(bundle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }
}
