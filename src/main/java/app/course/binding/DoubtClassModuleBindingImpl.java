/*
 * Wires a doubt-class module row to its bound module and listener. The static table maps ten view
 * ids to slots 2 to 11; slot 0 is the root, and slot 1, which has no entry, is the item layout
 * that mapBindings finds without an id. The array constructor hands each cast slot to the
 * superclass and creates one ClickHandler with source id 1. The first executeBindings attaches
 * that handler to the item layout. On a tap, onClick reads the current listener and module, so
 * later setter calls take effect without re-attaching anything.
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

public class DoubtClassModuleBindingImpl extends DoubtClassModuleBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes must match the casts in the array constructor. With slots 0 to 11 in use, the
        // array passed to mapBindings has 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.doubt_class_title_tv, 3);
        sViewsWithIds.put(R.id.module_tag, 4);
        sViewsWithIds.put(R.id.live_tag, 5);
        sViewsWithIds.put(R.id.download_state_view, 6);
        sViewsWithIds.put(R.id.doubt_class_date_tv, 7);
        sViewsWithIds.put(R.id.doubt_class_reshedule_date_tv, 8);
        sViewsWithIds.put(R.id.barrier1, 9);
        sViewsWithIds.put(R.id.module_list_reschedule_tv, 10);
        sViewsWithIds.put(R.id.bottom_divider, 11);
    }
    /**
     * Bits: 0x1 module set, 0x2 listener set, 0x4 full invalidation. The initial -1 is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mClickCallback;

    public DoubtClassModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DoubtClassModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the item layout and the root, and setRootTag then stores this binding
        // on the root view.
        this.itemLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new callback.ClickHandler(this, 1);
        // Runs after mClickCallback is assigned, so the first executeBindings attaches a non-null
        // click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this 0x4 bit makes executeBindings attach the click handler; the module or
                // listener bits alone do not.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is set, that is, until the next executeBindings
            // copies and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModule(@Nullable com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle Module) {
        // Stores the bundle and sets bit 0x1. executeBindings never tests this bit, because the
        // module is read only inside onClick at tap time.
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
        // Stores the listener and sets bit 0x2. As with the module, the new listener is picked up
        // by the next tap, not by executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under one lock, so a setter running concurrently sets its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x4, so the handler is attached. A later
        // setModule alone gives 0x1 and this step is skipped, leaving the attached handler in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(mClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNullJavaLangObjectNull = false;
        // listener
        CourseHomeListener listener = mListener;
        // module
        com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle module = mModule;

        // Only a null listener skips the call; a null module is still passed through.
        listenerJavaLangObjectNullJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNullJavaLangObjectNull) {
            listener.onModuleClicked(module);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value. Module and listener reach this
        // binding only through their typed setters.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field changes and this never asks for a
        // rebind.
        return false;
    }
}
