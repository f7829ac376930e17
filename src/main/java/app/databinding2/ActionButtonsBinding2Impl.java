/*
 * Binds the test series item layout, which has no variables. mapBindings fills seven slots, the
 * root at 0 and six views with ids at 1 to 6, and the constructor hands slots 1 to 6 to the base
 * class in that order. The rest is the no-op binding cycle, where one dirty flag only reports
 * whether the first pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/exam_item_test_series (ui.testseries.TestSeriesViewHolder): the series' name,
 * its free and total test counts, the rows of per-section counts and the action button.
 */
public class ActionButtonsBinding2Impl extends ActionButtonsBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the private constructor; slot 4 is the
        // LinearLayout of section rows and slot 6 is the Button.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.primary_text, 2);
        sViewsWithIds.put(R.id.secondary_text, 3);
        sViewsWithIds.put(R.id.test_series_section_test_stats_ll, 4);
        sViewsWithIds.put(R.id.hint_text, 5);
        sViewsWithIds.put(R.id.action_button, 6);
    }

    public long dirtyFlags = -1;

    public ActionButtonsBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // 7 is one more than the highest slot, 6, so the array holds the root plus six views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActionButtonsBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.Button) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
