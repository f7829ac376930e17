/*
 * Fills the superclass's thirty-five views, a mix of TextViews, plain Views, RecyclerViews,
 * MaterialCardViews and layout containers, and keeps a dirty flag that no variable drives.
 * mapBindings returns thirty-six slots: the root in 0, the listed ids in 2 to 35, and slot 1,
 * which is absent from sViewsWithIds and is filled from the view's binding tag. The second
 * constructor passes them up in the superclass's order, clears the plain tags of headerLayout and
 * the root, links this binding with setRootTag and calls invalidateAll, so one empty pass is
 * pending.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class TestAnalysisCompareBinding extends TestSectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 2 because 1 is not assigned by id. The map is keyed by view id, so
        // entry order does not matter, as the incorrect (22) and partial (21) lines show.
        sViewsWithIds.put(R.id.vertical_divider, 2);
        sViewsWithIds.put(R.id.zero, 3);
        sViewsWithIds.put(R.id.one, 4);
        sViewsWithIds.put(R.id.two, 5);
        sViewsWithIds.put(R.id.three, 6);
        sViewsWithIds.put(R.id.four, 7);
        sViewsWithIds.put(R.id.five, 8);
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.nestedScrollableHost, 10);
        sViewsWithIds.put(R.id.sections_rv, 11);
        sViewsWithIds.put(R.id.tscore_info_tooltip, 12);
        sViewsWithIds.put(R.id.root_cv, 13);
        sViewsWithIds.put(R.id.root_cl, 14);
        sViewsWithIds.put(R.id.chips_fl, 15);
        sViewsWithIds.put(R.id.test_analysis_compare_score, 16);
        sViewsWithIds.put(R.id.test_analysis_compare_tScore, 17);
        sViewsWithIds.put(R.id.test_analysis_compare_accuracy, 18);
        sViewsWithIds.put(R.id.test_analysis_compare_attempt, 19);
        sViewsWithIds.put(R.id.test_analysis_compare_correct, 20);
        sViewsWithIds.put(R.id.test_analysis_compare_incorrect, 22);
        sViewsWithIds.put(R.id.test_analysis_compare_no_option_selected, 24);
        sViewsWithIds.put(R.id.test_analysis_compare_partial, 21);
        sViewsWithIds.put(R.id.test_analysis_compare_time, 23);
        sViewsWithIds.put(R.id.zero_tv, 25);
        sViewsWithIds.put(R.id.one_tv, 26);
        sViewsWithIds.put(R.id.two_tv, 27);
        sViewsWithIds.put(R.id.three_tv, 28);
        sViewsWithIds.put(R.id.four_tv, 29);
        sViewsWithIds.put(R.id.five_tv, 30);
        sViewsWithIds.put(R.id.ll, 31);
        sViewsWithIds.put(R.id.graph_view_rv, 32);
        sViewsWithIds.put(R.id.tscore_info_tt, 33);
        sViewsWithIds.put(R.id.reattempt_info_tooltip_cv, 34);
        sViewsWithIds.put(R.id.reattempt_info_tooltip_tv, 35);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public TestAnalysisCompareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is one more than the highest slot, 35 for reattempt_info_tooltip_tv; a smaller count
        // would leave that index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    public TestAnalysisCompareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: chips_fl from slot 15 comes
        // first as a FlowLayout, slot 1 is sixth, and zero_tv from slot 25 is last. Each cast must
        // match the inflated view's type or ClassCastException is thrown, and a listed id absent
        // from the layout leaves null in its slot.
        super(bindingComponent, root, 0
            , (com.dornerio.tbapp.customviews.FlowLayout) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (com.dornerio.tbapp.libs.utils.NestedScrollableHost) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[25]
            );
        // headerLayout is a superclass field assigned by the super call above; its plain tag is
        // cleared here in the same way as the root's.
        this.headerLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Writes 1 over the all-ones start value under the lock, then requestRebind asks for a pass.
     * executeBindings later writes 0, so the flag goes from 1 to 0.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Any id is reported as set, but the value is dropped and no flag changes.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * With a local field count of 0 there are no observed fields, so a change is never reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
