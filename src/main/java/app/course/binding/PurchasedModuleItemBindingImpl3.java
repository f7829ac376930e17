/*
 * Binds a module row whose only behaviour is a click. It maps seven slots, passes six to
 * PurchasedModuleItemBinding4 and keeps the root itself. invalidateAll sets flag 0x4, and
 * executeBindings attaches mCallback1 to itemLayout only when that flag is present. setBundle and
 * setListener store their value, set flag 0x1 or 0x2 and request a rebind. When the row is
 * clicked, onClick reads the current bundle and listener and, if a listener is set, calls
 * onModuleClicked with the bundle.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;

public class PurchasedModuleItemBindingImpl3 extends PurchasedModuleItemBinding4 implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no ID entry, so mapBindings fills it from a binding tag. That slot becomes
        // itemLayout, whose tag is cleared after mapping.
        sViewsWithIds.put(R.id.imageView7, 2);
        sViewsWithIds.put(R.id.test_title_tv, 3);
        sViewsWithIds.put(R.id.test_date_tv, 4);
        sViewsWithIds.put(R.id.type_text, 5);
        sViewsWithIds.put(R.id.bottom_divider, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public PurchasedModuleItemBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PurchasedModuleItemBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.itemLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickHandler(this, 1);
        // Follows the mCallback1 assignment, so the 0x4 pass it schedules attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here. If setBundle runs before the pass, the flags become 0x5,
                // and executeBindings still sees 0x5 & 0x4 != 0.
                mDirtyFlags = 4;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setBundle(@Nullable com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle Bundle) {
        this.bundle = Bundle;
        synchronized(this) {
            // OR-ing keeps pending bits such as 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ui.course.listener.CourseHomeListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A pass holding only 0x1 or 0x2, for example 0x2 after setListener, skips this and
        // changes no view. The new listener still takes effect because onClick reads the field
        // directly.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void onClick(int sourceId, View view) {
        // Reads both fields at click time, so the latest setter values apply; sourceId and view
        // are ignored.
        com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle bundle = this.bundle;
        ui.course.listener.CourseHomeListener listener = this.listener;

        // A null listener skips the call, while a null bundle is still passed on.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onModuleClicked(bundle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bundle
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
