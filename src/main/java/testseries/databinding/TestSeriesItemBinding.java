/*
 * Binds a layout of ten id-mapped views under a ConstraintLayout root onto TestCardBaseBinding,
 * which owns the view fields, rootLayout among them. The two-argument constructor fills an
 * eleven-slot array via mapBindings; the array constructor casts every slot, slot 0 included, into
 * the base constructor, then clears the root's tag and calls invalidateAll. There are no
 * variables, so executeBindings only resets mDirtyFlags.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

public class TestSeriesItemBinding extends TestCardBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids take slots 1 to 10; slot 0 is the root, found by its binding tag. Another id
        // here needs a matching cast and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_series_progress, 1);
        sViewsWithIds.put(R.id.test_icon_iv, 2);
        sViewsWithIds.put(R.id.test_title_tv, 3);
        sViewsWithIds.put(R.id.test_total_count_tv, 4);
        sViewsWithIds.put(R.id.language_info, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.free_tests_count_tv, 7);
        sViewsWithIds.put(R.id.divider_horizontal, 8);
        sViewsWithIds.put(R.id.syllabus_info_tooltip_ll, 9);
        sViewsWithIds.put(R.id.syllabus_info_tooltip_tv, 10);
    }

    public long mDirtyFlags = -1L;

    public TestSeriesItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the root slot plus ten mapped ids, so bindings[10] is the last index the array
        // constructor reads.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public TestSeriesItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (View) bindings[8],
                (TextView) bindings[7],
                (AppCompatImageView) bindings[6],
                (TextView) bindings[5],
                (LinearLayout) bindings[9],
                (TextView) bindings[10],
                (AppCompatImageView) bindings[2],
                (View) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        // rootLayout is inherited from TestCardBaseBinding; this class declares no root field of
        // its own.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            // Any nonzero value marks a rebind as pending; only zero versus nonzero is tested.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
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
