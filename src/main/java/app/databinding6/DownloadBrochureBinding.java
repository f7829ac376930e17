/*
 * Binds a three-view brochure layout. mapBindings fills a 3-slot array in which slot 0 is the root
 * ConstraintLayout and slots 1 and 2 come from sViewsWithIds, and all three are passed to
 * LabelContentBinding. There are no variables or observed fields, so a rebind only resets
 * dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;
import androidx.databinding.DataBindingComponent;

public class DownloadBrochureBinding extends LabelContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_brochure_cl, 1);
        sViewsWithIds.put(R.id.download_brochure_tv, 2);
    }

    public DownloadBrochureBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public DownloadBrochureBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Passes slot 1, then slot 2, then the root from slot 0, with 0 as the observable field
        // count because nothing here is observed.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1;
        this.contentLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets one dirty bit and asks for a rebind; hasPendingBindings stays true until
        // executeBindings runs and zeroes the flags.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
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
