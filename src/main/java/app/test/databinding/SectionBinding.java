/*
 * Concrete binding for a section row: a ConstraintLayout root holding section_cv, an
 * optional_section text and a drop-down icon. The short constructor maps the root and three ids
 * into four slots. The array constructor passes slots 1 to 3 to IconTextBinding, keeps slot 0 as
 * the root and calls invalidateAll. invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings answers by clearing that flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class SectionBinding extends IconTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_cv, 1);
        sViewsWithIds.put(R.id.optional_section, 2);
        sViewsWithIds.put(R.id.drop_down_iv, 3);
    }

    public final ConstraintLayout rootLayout0;
    public long mDirtyFlags;

    public SectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 for the root plus the three ids mapped to 1 through 3.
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public SectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is icon, text, layout, the reverse of slot order: drop_down_iv is slot
        // 3, optional_section slot 2, section_cv slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.rootLayout0 = (ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
