/*
 * Binds a layout whose ConstraintLayout root holds a MaterialButton, two TextViews and an
 * ImageView found by id. mapBindings fills a 5-slot array; the constructor passes slots 4, 3, 2
 * and 1 to ButtonCardBinding and keeps slot 0 as rootLayout. No variable or field is bound, so
 * executeBindings only zeroes dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.select.R;
import androidx.databinding.DataBindingComponent;

public class ViewMoreBinding extends ButtonCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button sits in slot 1 but is passed last, and the image in slot 4 is passed first.
        sViewsWithIds.put(R.id.view_more_btn, 1);
        sViewsWithIds.put(R.id.textView44, 2);
        sViewsWithIds.put(R.id.textView43, 3);
        sViewsWithIds.put(R.id.imageView27, 4);
    }

    public ViewMoreBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ViewMoreBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (MaterialButton) bindings[1]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's binding tag; setRootTag then ties this binding to the view it was
        // built from.
        constraintLayout.setTag(null);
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
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true. requestRebind then leads to
            // executeBindings, which sets the value back to 0.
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
