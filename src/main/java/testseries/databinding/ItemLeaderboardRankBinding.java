/*
 * Maps the leaderboard rank row onto UserRankBindingBase's six view fields: a ConstraintLayout,
 * three TextViews, an ImageView and a divider View. The id table gives each view a slot, and the
 * private constructor hands slots 1 to 6 to the superclass in that order. The binding then runs
 * the usual cycle, in which invalidateAll schedules a rebind and executeBindings only clears the
 * dirty flag.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding of layout/item_leaderboard_rank.
 */
public class ItemLeaderboardRankBinding extends testseries.databinding.UserRankBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the bindings[] indices in the constructor. For example,
        // count_tv goes to slot 2 and is passed as the second view argument, so renumbering only
        // one side hands the wrong view to a field.
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.count_tv, 2);
        sViewsWithIds.put(R.id.image_iv, 3);
        sViewsWithIds.put(R.id.subtitle_tv, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public long dirtyFlags = -1;

    public ItemLeaderboardRankBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 7: the root in slot 0 plus six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLeaderboardRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]);
        ((View) bindings[0]).setTag(null);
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
        // Answers true for every variableId and keeps nothing, since this binding holds no
        // variables.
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
