/*
 * Binds an image-and-title row to InfoRowBinding. mapBindings places the root at slot 0 and the
 * five ids in sViewsWithIds at slots 1 to 5 of a six-slot array. The array constructor passes them
 * on, using the root itself as rootLayout. No variables exist, so the cycle only sets and clears
 * mDirtyFlags.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

import androidx.databinding.DataBindingComponent;

public class ImageTitleItemBinding extends InfoRowBinding {

    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_subtitle, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.iv_right_arrow, 5);
    }

    public ImageTitleItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ImageTitleItemBinding(
            DataBindingComponent dataBindingComponent, View view,
            Object bindings[])
    {
        // Order follows InfoRowBinding, not the slots: iv_img (1), iv_info (4), iv_right_arrow
        // (5), the root (0), then tv_subtitle (3) before tv_title (2).
        super(
                dataBindingComponent, view, 0,
                (ImageView)bindings[1],
                (ImageView)bindings[4],
                (ImageView)bindings[5],
                (ConstraintLayout)bindings[0],
                (TextView)bindings[3],
                (TextView)bindings[2]
        );
        // rootLayout is the root view, so clearing its tag clears the root's layout tag before
        // setRootTag runs.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no field is observed.
        return false;
    }
}
