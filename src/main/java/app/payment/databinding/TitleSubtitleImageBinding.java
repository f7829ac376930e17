/*
 * Binds a list item of four views in slot order: the root ConstraintLayout at 0, iv_img at 1,
 * tv_subtitle at 2 and tv_title at 3. All four go to ListItemBindingBase, so unlike its sibling
 * bindings, this class keeps no root field of its own. invalidateAll sets a dirty flag and
 * requests a rebind, and executeBindings clears it. No variables are bound.
 */
package app.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.payment.R;

public class TitleSubtitleImageBinding extends ListItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 makes a new item pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TitleSubtitleImageBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 4 covers slot 0, the root, and the three id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public TitleSubtitleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in plain order, 0 to 3, with tv_subtitle at 2 ahead of tv_title at
        // 3.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // rootLayout is the field the base constructor has just set from slot 0, so it is only
        // usable after super returns.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Called last, so the first bind is scheduled with every field set.
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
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
