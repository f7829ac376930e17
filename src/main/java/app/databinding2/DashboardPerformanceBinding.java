/*
 * Binds a layout of rank, test score, study hours and attendance cards, but this class only holds
 * its views and never writes to them. The one-argument constructor has mapBindings sort the
 * inflated view tree into 38 slots. The second constructor hands those slots to the parent as
 * typed fields, including two nested bindings. The dirty flags record whether a rebind is pending.
 * Executing, checking or invalidating this binding is always carried through to both nested
 * bindings, so the whole tree stays in step.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import app.databinding7.PlaceholderViewBinding;

public class DashboardPerformanceBinding extends StudyStatsRankScoreBinding {
    /**
     * Describes the two layouts included inside the view at slot 1; mapBindings places their
     * bindings at slots 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes in the array mapBindings returns; e.g. R.id.title_tv goes to
     * slot 5, which the second constructor then casts to TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-rebind bits; any nonzero value means work is pending. Every method except the
     * constructor reads and writes it while holding the lock on this object.
     */
    public long dirtyFlags;
    /**
     * Root container from slot 0, kept in addition to the parent's rootLayout field.
     */
    public final ConstraintLayout rootLayout5;

    static {
        // 38 must equal the slot count passed to mapBindings below, and every index used in
        // setIncludes and sViewsWithIds must stay below it.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(38);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"include_item_select_dashboard_graph_view", "divider_horizontal"}, new int[]{3, 4}, new int[]{R.layout.include_item_select_dashboard_graph_view, com.dornerio.tbapp.ui.R.layout.divider_horizontal});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.rank_card_cv, 6);
        sViewsWithIds.put(R.id.batch_rank_title_tv, 7);
        sViewsWithIds.put(R.id.batch_rank_info_iv, 8);
        sViewsWithIds.put(R.id.gold_medal_iv, 9);
        sViewsWithIds.put(R.id.my_rank_tv, 10);
        sViewsWithIds.put(R.id.total_students_tv, 11);
        sViewsWithIds.put(R.id.based_on_test_score_tv, 12);
        sViewsWithIds.put(R.id.test_score_card_cv, 13);
        sViewsWithIds.put(R.id.test_score_title_tv, 14);
        sViewsWithIds.put(R.id.test_score_info_iv, 15);
        sViewsWithIds.put(R.id.test_score_tv, 16);
        sViewsWithIds.put(R.id.increase_or_decrease_test_score_tv, 17);
        sViewsWithIds.put(R.id.best_in_batch_test_score_title_tv, 18);
        sViewsWithIds.put(R.id.best_in_batch_test_score_tv, 19);
        sViewsWithIds.put(R.id.total_study_hours_title_tv, 20);
        sViewsWithIds.put(R.id.total_study_hours_info_iv, 21);
        sViewsWithIds.put(R.id.best_in_batch_study_hours_tv, 22);
        sViewsWithIds.put(R.id.best_in_batch_study_hours_desc_tv, 23);
        sViewsWithIds.put(R.id.my_study_hours_tv, 24);
        sViewsWithIds.put(R.id.increase_or_decrease_study_hours_tv, 25);
        sViewsWithIds.put(R.id.study_hours_info_tooltip_iv, 26);
        sViewsWithIds.put(R.id.study_hours_info_tooltip_tv, 27);
        sViewsWithIds.put(R.id.my_average_info, 28);
        sViewsWithIds.put(R.id.attendance_title_tv, 29);
        sViewsWithIds.put(R.id.attendance_tv, 30);
        sViewsWithIds.put(R.id.attendance_info_iv, 31);
        sViewsWithIds.put(R.id.attendance_info_tooltip_iv, 32);
        sViewsWithIds.put(R.id.attendance_info_tooltip_tv, 33);
        sViewsWithIds.put(R.id.test_score_info_tooltip_ll, 34);
        sViewsWithIds.put(R.id.test_score_info_tooltip_tv, 35);
        sViewsWithIds.put(R.id.batch_rank_info_tooltip_ll, 36);
        sViewsWithIds.put(R.id.batch_rank_info_tooltip_tv, 37);
    }

    public DashboardPerformanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns 38 slots: views found by tag, views
        // matched by id through sViewsWithIds, and the bindings of the included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 38, sIncludes, sViewsWithIds));
    }

    public DashboardPerformanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // 2 is the local field count handed to ViewDataBinding. The other arguments follow the
        // parent's parameter order, not slot order; e.g. slot 31 comes second. Each cast must
        // match the view type the layout has in that slot.
        super(bindingComponent, view, 2, (ConstraintLayout) views[1], (ImageView) views[31], (ImageView) views[32], (TextView) views[33], (TextView) views[29], (TextView) views[30], (TextView) views[12], (ImageView) views[8], (LinearLayout) views[36], (TextView) views[37], (TextView) views[7], (TextView) views[23], (TextView) views[22], (TextView) views[18], (TextView) views[19], (View) views[2], (ImageView) views[9], (CourseListBinding) views[3], (PlaceholderViewBinding) views[4], (TextView) views[25], (TextView) views[17], (TextView) views[28], (TextView) views[10], (TextView) views[24], (ConstraintLayout) views[6], (ImageView) views[26], (TextView) views[27], (ConstraintLayout) views[13], (ImageView) views[15], (LinearLayout) views[34], (TextView) views[35], (TextView) views[14], (TextView) views[16], (TextView) views[5], (TextView) views[11], (ImageView) views[21], (TextView) views[20]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces it with
        // 4.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        // Registers both nested bindings as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.headerItem);
        setContainedBinding(this.priceItem);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        this.rootLayout5 = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Tags the root view with this binding so it can later be looked up from the view.
        setRootTag(view);
        // Marks this binding and both nested bindings dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the lock before the children run, so an invalidation that arrives
        // during their work sets fresh bits and triggers another pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding writes no view values itself; it only makes pending work in the header
        // binding, then the price binding, run now.
        ViewDataBinding.executeBindingsOn(this.headerItem);
        ViewDataBinding.executeBindingsOn(this.priceItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first under the lock; the children are queried only after the
            // lock is released.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: if the header binding has work pending, the price binding is not asked.
        return this.headerItem.hasPendingBindings() || this.priceItem.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is a single bit; executeBindings and hasPendingBindings only care whether the
            // value is nonzero.
            this.dirtyFlags = 4L;
        }
        // Invalidates each nested binding too, so one call here refreshes the whole tree.
        this.headerItem.invalidateAll();
        this.priceItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is ever treated as changed, so field changes never set dirty bits
        // here.
        return false;
    }
}
