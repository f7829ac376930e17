/*
 * Receives an already inflated card and lets ViewDataBinding.mapBindings find eleven id'd children
 * plus the root in a twelve-slot array, then passes those slots to the parent fields. The root
 * card is kept separately in mboundView0. With no variables or observed fields, each pass only
 * clears the dirty flag.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

import androidx.databinding.DataBindingComponent;

public class AnalysisCardBindingImpl extends AnalysisCardBinding {

    /**
     * No included layouts are declared, so mapBindings gets null for this argument.
     */
    public static final ViewDataBinding.IncludedLayouts mDirtyFlagsIncludes = null;
    /**
     * Ids map to slots 1 through 11, matching the indexes cast in the constructor. Slot 0 holds
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_series_analysis_card_iv, 1);
        sViewsWithIds.put(R.id.test_series_analysis_card_tv, 2);
        sViewsWithIds.put(R.id.test_series_analysis_card_info_iv, 3);
        sViewsWithIds.put(R.id.test_series_analysis_card_scored_tv, 4);
        sViewsWithIds.put(R.id.test_series_analysis_card_total_tv, 5);
        sViewsWithIds.put(R.id.improvement_card, 6);
        sViewsWithIds.put(R.id.test_series_analysis_card_percent_change_cl, 7);
        sViewsWithIds.put(R.id.test_series_analysis_card_percent_change_tv, 8);
        sViewsWithIds.put(R.id.test_series_analysis_card_percent_change_iv, 9);
        sViewsWithIds.put(R.id.tooltip_arrow, 10);
        sViewsWithIds.put(R.id.tooltip_tv, 11);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;

    /**
     * Sizes the array at 12, one slot per id plus the root, so every index from 0 to 11 is valid.
     */
    public AnalysisCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, mDirtyFlagsIncludes, sViewsWithIds));
    }
    public AnalysisCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root has no id entry and is taken from slot 0. Its tag is cleared because mapping is
        // finished.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        // Clears every bit under the lock and touches no view. The field's all-ones initializer
        // never survives construction, because invalidateAll overwrites it with 0x1.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
