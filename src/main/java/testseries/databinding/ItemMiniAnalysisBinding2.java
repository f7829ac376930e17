/*
 * Fills ItemMiniAnalysisBinding's twenty-three view fields from the inflated mini analysis card
 * and keeps the ViewDataBinding lifecycle without binding data. The static id table assigns each
 * view id a slot. mapBindings walks the root once to build an array of 24 with the root at index
 * 0, and the private constructor casts slots 1 to 23 into the superclass's parameters. After
 * construction the binding requests one rebind; executeBindings only clears dirtyFlags, so
 * hasPendingBindings turns false once that rebind has run.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding of layout/item_mini_analysis: maps the card's views into ItemMiniAnalysisBinding. No
 * variables are bound.
 */
public class ItemMiniAnalysisBinding2 extends ItemMiniAnalysisBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run from 1 to 23 in the same order as the superclass's parameters:
        // rank_out_text is slot 1 and becomes B, and accuracy_text is slot 23 and becomes z.
        sViewsWithIds.put(R.id.rank_out_text, 1);
        sViewsWithIds.put(R.id.attempted_count_text, 2);
        sViewsWithIds.put(R.id.share_button, 3);
        // This is the only ComposeView slot. If the layout holds a view of another type under this
        // id, the cast of bindings[4] throws ClassCastException.
        sViewsWithIds.put(R.id.whatsapp_card_compose, 4);
        sViewsWithIds.put(R.id.correct_count_text, 5);
        sViewsWithIds.put(R.id.thank_you_text, 6);
        sViewsWithIds.put(R.id.rank_icon, 7);
        sViewsWithIds.put(R.id.wrong_count_text, 8);
        sViewsWithIds.put(R.id.marks_count_text, 9);
        sViewsWithIds.put(R.id.mini_analysis_header, 10);
        sViewsWithIds.put(R.id.partial_count_text, 11);
        sViewsWithIds.put(R.id.partial_layout, 12);
        sViewsWithIds.put(R.id.participants_text, 13);
        sViewsWithIds.put(R.id.total_participants_text, 14);
        sViewsWithIds.put(R.id.rank_text, 15);
        sViewsWithIds.put(R.id.reattempt_button, 16);
        sViewsWithIds.put(R.id.remark_badge, 17);
        // result_wait_divider is slot 18, the one plain View among the parameters.
        sViewsWithIds.put(R.id.result_wait_divider, 18);
        sViewsWithIds.put(R.id.result_time_text, 19);
        sViewsWithIds.put(R.id.skipped_count_text, 20);
        sViewsWithIds.put(R.id.view_analysis_button, 21);
        sViewsWithIds.put(R.id.speed_text, 22);
        sViewsWithIds.put(R.id.accuracy_text, 23);
    }

    public long dirtyFlags = -1;

    public ItemMiniAnalysisBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size is 24: the root plus 23 mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemMiniAnalysisBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means the base class registers no observers, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.compose.ui.platform.ComposeView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so it can later be looked up from that view.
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
        // Runs on the rebind requested by invalidateAll. With no variables, clearing the flag is
        // its only work.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
