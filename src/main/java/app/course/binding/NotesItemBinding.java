/*
 * Binds a notes item row: eight views come from the inflated layout, the setters keep a bundle and
 * a listener, and a tap on itemLayout passes the current bundle to the listener's onModuleClicked.
 * Each setter and invalidateAll set a bit in mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits under the instance lock and sets the click listener only when bit 4 is
 * among them. Because the constructor finishes with invalidateAll, the first pass attaches the
 * listener.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

import callback.ClickHandler;
import ui.course.listener.CourseHomeListener;
import androidx.databinding.DataBindingComponent;

public class NotesItemBinding extends PurchasedModuleItemBaseBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 through 7 are resolved by view id; slot 0, the root, and slot 1, the item layout,
     * are resolved through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 stands for the bundle, bit 2 for the listener and bit 4 for a full invalidation; the
     * -1 start is overwritten by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout19;
    public final View.OnClickListener clickListener;
    public NotesItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7, one for each view the layout binds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, NotesItemBinding.sIncludes, NotesItemBinding.sViewsWithIds));
    }

    public NotesItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, 0, (View)array[7], (ConstraintLayout)array[1], (TextView)array[4], (ImageView)array[2], (TextView)array[3], (ImageView)array[5], (TextView)array[6]);
        // Once both tagged views are resolved their mapping tags have no further use and are
        // cleared.
        this.itemLayout.setTag((Object)null);
        this.rootLayout19 = (ConstraintLayout)array[0];
        this.rootLayout19.setTag((Object)null);
        this.setRootTag(view);
        // A single handler with id 1 covers the row; onClick ignores the id and the view it
        // receives.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Example: setListener after the first pass makes the flags 2, and 2 & 4 is 0, so this
            // pass only resets them to 0 and the listener attached earlier stays in place.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listener is attached only after a full invalidation
        if ((mDirtyFlags & 0x4L) != 0L) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setListener(final CourseHomeListener listener) {
        // Stored before the bit changes, so a tap that comes before the next pass already sees the
        // new listener.
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setBundle(final SelvoLiaModuleBundle bundle) {
        this.mBundle = bundle;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.bundle);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Bundle and listener are fetched when the tap happens; a missing listener makes the tap a
        // no-op, and a null bundle is forwarded as is.
        final SelvoLiaModuleBundle bundle = ((PurchasedModuleItemBaseBinding)this).mBundle;
        final CourseHomeListener listener = ((PurchasedModuleItemBaseBinding)this).mListener;
        final boolean b = listener != null;
        if (b) {
            listener.onModuleClicked(bundle);
        }
    }

    static {
        (NotesItemBinding.sViewsWithIds).put(R.id.notes_iv, 2);
        NotesItemBinding.sViewsWithIds.put(R.id.notes_title_tv, 3);
        NotesItemBinding.sViewsWithIds.put(R.id.notes_date_tv, 4);
        NotesItemBinding.sViewsWithIds.put(R.id.seen_iv, 5);
        NotesItemBinding.sViewsWithIds.put(R.id.type_text, 6);
        NotesItemBinding.sViewsWithIds.put(R.id.bottom_divider, 7);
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
