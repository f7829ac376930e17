/*
 * Binds an icon-and-title layout: mapBindings fills four slots, and the second constructor passes
 * the image and two text views to the base class. No expressions are evaluated; the dirty flag
 * only drives the rebind cycle, which invalidateAll starts at the end of construction.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

import androidx.databinding.DataBindingComponent;

public class IconTitleBinding extends IconTitleBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. imageView3 fills slot 1 (iconIv), textView5 slot 2 (subtitleTv) and
        // textView2 slot 3 (titleTv), as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 1);
        sViewsWithIds.put(R.id.textView5, 2);
        sViewsWithIds.put(R.id.textView2, 3);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1;

    public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three ids, one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    public IconTitleBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Slot 1 goes to the icon, slot 3 to the subtitle parameter and slot 2 to the title
        // parameter, following the base constructor's order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root tag was only needed to find the view during mapping, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero flag keeps hasPendingBindings true until the scheduled pass clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
