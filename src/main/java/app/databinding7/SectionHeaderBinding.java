/*
 * Binds a ConstraintLayout root holding an ImageView, sectionIv, and a TextView, titleTv, with no
 * variables or observed fields. mapBindings fills three slots, with the root at 0 and the two ids
 * at 1 and 2. The long constructor hands the two children to ImageTextBaseBinding2 and stores the
 * root in its own field. invalidateAll raises dirtyFlags and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class SectionHeaderBinding extends ImageTextBaseBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the mapped views array
    static {
        viewIds.put(R.id.sectionIv, 1);
        viewIds.put(R.id.titleTv, 2);
    }

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 3, includes, viewIds));
    }

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View viewRoot, Object[] views) {
        // The image comes before the text, at indexes 1 and 2, in the base constructor's order.
        super(bindingComponent, viewRoot, 0, (ImageView) views[1],
                (TextView) views[2]);
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // the flags at 1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
