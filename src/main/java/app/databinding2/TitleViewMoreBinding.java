/*
 * Binds a row with a title and a view-more image but no variables. Unlike similar bindings in this
 * package it keeps no root field of its own. The root ConstraintLayout at slot 0 goes to the
 * superclass together with the title at slot 1 and the image at slot 2.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class TitleViewMoreBinding extends ImageTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public TitleViewMoreBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        // Both IDs resolve through the app's R; title_tv fills slot 1 and view_more_iv slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.view_more_iv, 2);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; the constructor's invalidateAll sets it and executeBindings
            // clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public TitleViewMoreBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
                , (ConstraintLayout) objs[0]
                , (TextView) objs[1]
                , (ImageView) objs[2]
        );
        // container is the superclass field that received slot 0, so the root's tag is cleared
        // through it.
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
