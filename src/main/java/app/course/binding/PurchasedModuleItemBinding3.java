/*
 * Row binding for a purchased module that forwards a tap on its item layout to a
 * CourseHomeListener together with the current bundle. setListener and setBundle store their
 * values in mListener and mBundle, set bit 2 or bit 1 of dirtyFlags and request a rebind;
 * invalidateAll() sets bit 4, and executeBindings() attaches the ClickHandler to the item layout
 * only when that bit is present. onClick reads the stored listener and bundle at tap time, so
 * later setter calls take effect without re-attaching the listener.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import callback.ClickHandler;
import ui.course.listener.CourseHomeListener;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

public class PurchasedModuleItemBinding3 extends PurchasedModuleListBindingBase implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        {
            // Slot 1 has no entry in this map, yet the long constructor still reads bindings[1] as
            // the item layout, so the mapped ids start at 2.
            final int index = 2;
            {
                final int viewId = R.id.imageView7;
                viewsWithIds.put(viewId, index);
            }
            {
                final int viewId = R.id.quiz_title_tv;
                viewsWithIds.put(viewId, 3);
            }
            {
                final int viewId = R.id.quiz_date_tv;
                viewsWithIds.put(viewId, 4);
            }
            {
                final int viewId = R.id.type_text;
                viewsWithIds.put(viewId, 5);
            }
            {
                final int viewId = R.id.bottom_divider;
                viewsWithIds.put(viewId, 6);
            }
        }
    }

    public PurchasedModuleItemBinding3(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: the root at 0, the item layout at 1 and the five mapped ids at 2 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public long dirtyFlags = -1L;

    public PurchasedModuleItemBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments go in base order: bottom divider (6), image (2), item layout (1), date (4),
        // title (3), type label (5).
        super(bindingComponent, root, 0, (android.view.View) bindings[6], (android.widget.ImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5]);
        this.itemRoot.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // The listener is built after setRootTag(root), and before invalidateAll() asks for the first bind that
        // attaches it. The id 1 comes back as sourceId in onClick.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public final View.OnClickListener clickListener;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void setListener(final CourseHomeListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 2 records a listener change; executeBindings() does not act on it, since onClick
            // reads mListener directly.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setBundle(final SelvoLiaModuleBundle bundle) {
        this.mBundle = bundle;
        synchronized (this) {
            // Bit 1 records a bundle change. For example, before the first bind dirtyFlags is 4,
            // so this makes it 5; executeBindings() then sees bit 4, attaches the listener and
            // resets the flags to 0.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        final SelvoLiaModuleBundle bundle = this.mBundle;
        final CourseHomeListener listener = this.mListener;
        // With no listener the tap is dropped; the bundle may still be null and is passed on as it
        // is.
        final boolean listenerNonNull = listener!=null;
        if (listenerNonNull) {
            listener.onModuleClicked(bundle);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 4L) != 0) {
            this.itemRoot.setOnClickListener(((View.OnClickListener) (this.clickListener)));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
