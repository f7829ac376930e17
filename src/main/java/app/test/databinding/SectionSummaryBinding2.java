/*
 * Concrete binding for a layout of seventeen id'd views under a constraint root, including two
 * nested constraint layouts, image and text pairs, a progress bar and a RecyclerView. The
 * constructor maps them into an array and passes them to the base class in the base's parameter
 * order, not by slot. With no expressions bound, mDirtyFlags only tracks a requested rebind:
 * invalidateAll sets it, executeBindings clears it, and every access holds the instance lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;

public class SectionSummaryBinding2 extends TestSummaryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 1 to 17; slot 0 is reserved for the root, which is why mapBindings below asks
     * for 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.section_child_cl, 1);
        sViewsWithIds.put(R.id.section_name_tv, 2);
        sViewsWithIds.put(R.id.expand_iv, 3);
        sViewsWithIds.put(R.id.section_progress_pb, 4);
        sViewsWithIds.put(R.id.marked_question_iv, 5);
        sViewsWithIds.put(R.id.marked_question_tv, 6);
        sViewsWithIds.put(R.id.attempted_question_iv, 7);
        sViewsWithIds.put(R.id.attempted_question_tv, 8);
        sViewsWithIds.put(R.id.unattempted_question_iv, 9);
        sViewsWithIds.put(R.id.unattempted_question_tv, 10);
        sViewsWithIds.put(R.id.unseen_question_iv, 11);
        sViewsWithIds.put(R.id.unseen_question_tv, 12);
        sViewsWithIds.put(R.id.skipped_marked_question_iv, 13);
        sViewsWithIds.put(R.id.skipped_marked_question_tv, 14);
        sViewsWithIds.put(R.id.view_rv, 15);
        sViewsWithIds.put(R.id.section_taq_tq_cl, 16);
        sViewsWithIds.put(R.id.section_taq_tq_tv, 17);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SectionSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SectionSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the base constructor's order: views[7], attempted_question_iv, comes
        // first, then views[8], and views[15], view_rv, is cast to RecyclerView and passed last.
        super(bindingComponent, root, 0, (ImageView) views[7], (TextView) views[8], (ImageView) views[3], (ImageView) views[5], (TextView) views[6], (ConstraintLayout) views[1], (TextView) views[2], (ProgressBar) views[4], (ConstraintLayout) views[16], (TextView) views[17], (ImageView) views[13], (TextView) views[14], (ImageView) views[9], (TextView) views[10], (ImageView) views[11], (TextView) views[12], (RecyclerView) views[15]);
        rootLayout = (ConstraintLayout) views[0];
        // Clears the root's mapping tag; setRootTag then records this binding on root.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this is always false.
        return false;
    }
}
