/*
 * Binds a test summary screen to typed fields: several lists and scroll hosts, a filter button, a
 * PDF call to action and a nested binding for an included speed indicator. The short constructor
 * maps ten IDs, the include and the root into twelve slots. The long constructor passes them to
 * the base class, registers the nested binding as contained and schedules a pass. Invalidating,
 * executing and checking pending bindings all forward to the nested binding held in includedItem,
 * so it stays in step with this one.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.libs.utils.NestedScrollableHost;
import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class TestSummaryBinding extends ScrollableHostBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 12, one entry per slot. Only index 0, the root, declares an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root layout includes speed_indicator_bottom_layout, whose binding goes into slot 2.
        // That is why slot 2 is missing from the ID table below.
        sIncludes.setIncludes(0, new String[]{"speed_indicator_bottom_layout"}, new int[]{2}, new int[]{R.layout.speed_indicator_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include9, 1);
        sViewsWithIds.put(R.id.viewPdfCTA_attempts_chips_parent_cl, 3);
        sViewsWithIds.put(R.id.viewPdfCTA, 4);
        sViewsWithIds.put(R.id.pdfImage, 5);
        sViewsWithIds.put(R.id.attempts_chips_host_view, 6);
        sViewsWithIds.put(R.id.attempts_chips_rv, 7);
        sViewsWithIds.put(R.id.host_view, 8);
        sViewsWithIds.put(R.id.top_filter_rv, 9);
        sViewsWithIds.put(R.id.bottom_questions_rv, 10);
        sViewsWithIds.put(R.id.section_filter_btn, 11);
    }
    // views
    public final ConstraintLayout rootLayout;

    public TestSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at 0, the include at 2 and the IDs at 1 and 3 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public TestSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is declared here, unlike the other bindings. Slot 2 is passed
        // as an ImageTextBinding rather than a view, and the rest follow the base parameter order,
        // starting with the chips host from slot 6.
        super(bindingComponent, root, 1
            , (NestedScrollableHost) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[10]
            , (NestedScrollableHost) bindings[8]
            , (View) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[11]
            , (ImageTextBinding) bindings[2]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the nested binding as contained in this one, so it is linked to this parent.
        setContainedBinding(includedItem);
        setRootTag(root);
        // Sets the flags from -1 to 2, invalidates the nested binding and schedules a pass.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the nested binding applies its own pending work in
        // the same pass.
        ViewDataBinding.executeBindingsOn(includedItem);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local flags set, this binding is pending while the nested one has work
        // left.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 2 rather than 1. Any nonzero value still counts as pending.
            dirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so both are rebound together.
        includedItem.invalidateAll();
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID without storing it or passing it on.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for the declared field, so it never triggers a rebind.
        return false;
    }
}
