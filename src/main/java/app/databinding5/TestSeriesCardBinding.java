/*
 * Binds a test-series card layout of twelve views and hands all of them to CardBindingBase. The
 * ConstraintLayout root at slot 0 becomes join, and a second ConstraintLayout at slot 1 becomes
 * includedInCoaching. Slots 2 to 11 come from viewIdMap; slots 0 and 1 are not in it, and the
 * constructor clears the tags of those two views. No data is bound, so the flag methods only track
 * whether invalidateAll has been called since the last executeBindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.tb_super.R;

public class TestSeriesCardBinding extends CardBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cross_iv, 2);
        viewIdMap.put(R.id.card_cv, 3);
        viewIdMap.put(R.id.ts_logo_iv, 4);
        viewIdMap.put(R.id.ts_name_tv, 5);
        viewIdMap.put(R.id.test_series_total_test_count_tv, 6);
        viewIdMap.put(R.id.divider, 7);
        viewIdMap.put(R.id.test_series_section_stats_ll, 8);
        viewIdMap.put(R.id.divider2, 9);
        viewIdMap.put(R.id.included_in_coaching, 10);
        // Ids map to slots 2 through 11, and mapBindings is asked for 12 slots to cover these plus
        // slots 0 and 1.
        viewIdMap.put(R.id.join_coaching_btn, 11);
    }
    public long dirtyFlags = -1L;

    public TestSeriesCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    public TestSeriesCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // includedInCoaching2 receives bindings[10], the view with id included_in_coaching, while
        // includedInCoaching receives bindings[1].
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[3]
                , (ImageView) bindings[2]
                , (View) bindings[7]
                , (View) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[10]
                , (Button) bindings[11]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
        );
        this.includedInCoaching.setTag(null);
        this.join.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with 0x1; executeBindings later sets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
}
