/*
 * Binds a seen-test row onto AbstractPurchasedModuleItemBinding and turns a tap on the item layout
 * into a CourseHomeListener call with the current module. The two setters store their value, set
 * bit 2 or bit 1 of dirtyFlags, notify the property and request a rebind; invalidateAll() sets bit
 * 4, and executeBindings() attaches the ClickHandler to itemLayout only when bit 4 is set. The
 * handler reads the stored fields at tap time, so the setters may be called in either order,
 * before or after the first bind.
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

public class TestSeenItemBinding extends AbstractPurchasedModuleItemBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        {
            // Slot 1, the item layout, has no id entry here but is read from bindings[1] in the
            // constructor, so the mapped ids begin at 2.
            final int index = 2;
            {
                final int viewId = R.id.imageView7;
                viewsWithIds.put(viewId, index);
            }
            {
                final int viewId = R.id.test_title_tv;
                viewsWithIds.put(viewId, 3);
            }
            {
                final int viewId = R.id.test_date_tv;
                viewsWithIds.put(viewId, 4);
            }
            {
                final int viewId = R.id.seen_iv;
                viewsWithIds.put(viewId, 5);
            }
            {
                final int viewId = R.id.type_text;
                viewsWithIds.put(viewId, 6);
            }
            {
                final int viewId = R.id.bottom_divider;
                viewsWithIds.put(viewId, 7);
            }
        }
    }

    public TestSeenItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots: the root at 0, the item layout at 1 and six mapped ids at 2 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public long dirtyFlags = -1L;

    public TestSeenItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Order follows the base parameters: divider (7), leading image (2), item layout (1), seen
        // image (5) as trailingIv, date (4), title (3), type label (6).
        super(bindingComponent, root, 0, (android.view.View) bindings[7], (android.widget.ImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6]);
        this.itemLayout.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // The id 1 is returned as sourceId in onClick. It is created before invalidateAll() so that the first
        // bind can attach it.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public final View.OnClickListener clickListener;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void setModuleClickListener(final CourseHomeListener moduleClickListener) {
        this.moduleClickListener = moduleClickListener;
        synchronized (this) {
            // Only marks the change; executeBindings() ignores bit 2 because onClick reads
            // moduleClickListener itself.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setPurchasedModule(final SelvoLiaModuleBundle module) {
        this.module = module;
        synchronized (this) {
            // Example: called after a completed bind, this moves dirtyFlags from 0 to 1;
            // executeBindings() then finds bit 4 clear, resets to 0 and leaves the attached
            // listener alone.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Both values are copied into locals once so the null check and the call see the same
        // listener.
        final SelvoLiaModuleBundle module = this.module;
        final CourseHomeListener moduleClickListener = this.moduleClickListener;
        final boolean moduleClickListenerNonNull = moduleClickListener!=null;
        // Without a listener the tap is dropped; a module left unset is passed as null.
        if (moduleClickListenerNonNull) {
            moduleClickListener.onModuleClicked(module);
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
            this.itemLayout.setOnClickListener(((View.OnClickListener) (this.clickListener)));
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
            // Bit 4 alone marks a new binding, and executeBindings() attaches the click listener for it once.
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
