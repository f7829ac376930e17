/*
 * Binds a leaderboard layout that embeds one included layout, which is bound separately by a
 * NoQuestionBinding. mapBindings builds a twelve-slot array in which slot 3 holds that included
 * binding. The constructor registers it as contained in this binding. invalidateAll,
 * executeBindings and hasPendingBindings each act on this binding's dirtyFlags and then on the
 * included binding, so one call covers both. No variables are held, and onFieldChange returning
 * false means no field change triggers a rebind.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.NoQuestionBinding;
import com.dornerio.tbapp.mivivo_module.R;
import androidx.databinding.DataBindingComponent;

public class LeaderboardBinding2 extends LeaderboardBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewsWithIds;

    static {
        // Twelve slots in all. setIncludes(1, ...) records that the view in slot 1, the
        // LinearLayout later passed as noLeaderboard, contains the include. The include's binding
        // goes into slot 3.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(1
            , new String[] {"include_no_leaderboard_available"}
            , new int[] {3}
            , new int[] {com.dornerio.tbapp.ui.R.layout.include_no_leaderboard_available});
        // Slots 2 and 4 to 11 come from view ids. Slots 0, 1 and 3 have no id entry; mapBindings
        // fills them from the root, view tags and the include table.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.include9, 2);
        viewsWithIds.put(R.id.stage_rv, 4);
        viewsWithIds.put(R.id.testSeries_leaderboard_rv, 5);
        viewsWithIds.put(R.id.bottom_component_cl, 6);
        viewsWithIds.put(R.id.rank_tv, 7);
        viewsWithIds.put(R.id.user_image_iv, 8);
        viewsWithIds.put(R.id.user_name_tv, 9);
        viewsWithIds.put(R.id.user_marks_tv, 10);
        viewsWithIds.put(R.id.marks_tv, 11);
    }

    public final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit; invalidateAll in the constructor narrows the value to 2.
     */
    public long dirtyFlags = -1;

    public LeaderboardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public LeaderboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count, where the other bindings here pass 0. Slot 3
        // arrives already as a NoQuestionBinding object, not as a View.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (View) bindings[2]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[1]
            , (NoQuestionBinding) bindings[3]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0] ;
        this.rootLayout.setTag(null);
        // noLeaderboard's tag is cleared like the root's, because mapBindings located that
        // LinearLayout by its tag.
        this.noLeaderboard.setTag(null);
        // Registers the included binding as contained in this one, so rebinds of the included
        // layout run through this binding.
        setContainedBinding(noLeaderboardView);
        setRootTag(root);
        invalidateAll();
    }
    // Clears the dirty flags, then hands the included binding to n().
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared, so one
        // executeBindings call settles both.
        executeBindingsOn(noLeaderboardView);
    }
    // Pending when a dirty flag is set or the included binding is pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock, since the included binding keeps its own flags.
        if (noLeaderboardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    // Marks this binding and the included one dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sets bit 1 only. Any nonzero value makes hasPendingBindings return true.
            dirtyFlags = 2;
        }
        // The included binding is invalidated before requestRebind, so both are dirty when the
        // scheduled pass runs.
        noLeaderboardView.invalidateAll();
        requestRebind();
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
