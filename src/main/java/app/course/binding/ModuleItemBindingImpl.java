/*
 * Wires a module list row to its bound module and listener. The static table maps twelve view ids
 * to slots 2 to 13; slot 0 is the root, and slot 1, which has no entry, is the item layout that
 * mapBindings finds without an id. The array constructor passes every cast slot to the superclass
 * and creates one ClickHandler with source id 1. The first executeBindings attaches that handler
 * to the item layout. onClick reads the listener and module current at tap time, so setters called
 * later need no re-attachment.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;

import ui.course.listener.CourseHomeListener;
import androidx.databinding.DataBindingComponent;

public class ModuleItemBindingImpl extends ModuleItemBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes must match the casts in the array constructor. Slots 0 to 13 make 14 entries,
        // the size passed to mapBindings.
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.lesson_name_tv, 3);
        sViewsWithIds.put(R.id.module_tag_live_red_border, 4);
        sViewsWithIds.put(R.id.module_tag_live_grey_border, 5);
        sViewsWithIds.put(R.id.live_tag, 6);
        sViewsWithIds.put(R.id.module_cont_time_tv, 7);
        sViewsWithIds.put(R.id.reschedule_tv, 8);
        sViewsWithIds.put(R.id.module_list_reschedule_tv, 9);
        sViewsWithIds.put(R.id.barrier1, 10);
        sViewsWithIds.put(R.id.seen_iv, 11);
        sViewsWithIds.put(R.id.lessonsRoot, 12);
        sViewsWithIds.put(R.id.bottom_divider, 13);
    }
    /**
     * Bits: 0x1 module set, 0x8 listener set, 0x10 full invalidation. The initial -1 is replaced
     * by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    public ModuleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ModuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the superclass's rootLayout, so this class declares no root field of its
        // own.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            );
        // Clears the tags on the root and the item layout, and setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new callback.ClickHandler(this, 1);
        // Runs after mClickCallback is assigned, so the handler attached by the first
        // executeBindings is non-null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this 0x10 bit makes executeBindings attach the click handler; the module
                // and listener bits do not.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, until executeBindings copies and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModule(@Nullable com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle Module) {
        // Stores the bundle and sets bit 0x1. executeBindings does not test this bit, because the
        // module is read only inside onClick.
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the module property changed, and then schedules
        // a rebind pass.
        notifyPropertyChanged(BR.module);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable CourseHomeListener Listener) {
        // Stores the listener and sets bit 0x8. The next tap uses the new listener; no rebinding
        // of views is needed for that.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under one lock, so a setter that runs meanwhile sets its bit
        // for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x10, so the handler is attached. A later
        // setListener alone gives 0x8 and this step is skipped, leaving the already attached
        // handler.
        if ((dirtyFlags & 0x10L) != 0) {
            this.itemLayout.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // listener
        CourseHomeListener listener = mListener;
        // module
        com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle module = mModule;
        // listener != null
        boolean listenerJavaLangObjectNullJavaLangObjectNull = false;

        // A null listener skips the call, while a null module is still passed through.
        listenerJavaLangObjectNullJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNullJavaLangObjectNull) {
            listener.onModuleClicked(module);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value. Module and listener are set only
        // through their typed setters.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this never requests a rebind.
        return false;
    }
}
