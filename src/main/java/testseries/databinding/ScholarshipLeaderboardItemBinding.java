/*
 * Maps the scholarship leaderboard row onto ProfileBaseBinding's nine views: a divider, a
 * NetworkCircularImageView, TextViews, an info LinearLayout and a root ConstraintLayout. The
 * private constructor hands slots 1 to 9 of a ten-slot array to the superclass in order. The
 * binding then runs the usual invalidate, rebind and clear cycle without binding variables.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;

/**
 * Binding of layout/scholarship_leaderboard_item.
 */
public class ScholarshipLeaderboardItemBinding extends testseries.databinding.ProfileBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 1, 5 and 6 are found by id. Slots 2 to 4 and 7 to 9 have no entry, so
        // mapBindings can fill them only from tagged views, and any slot left unfilled reaches the
        // superclass as null.
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.info_layout, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
    }

    public long dirtyFlags = -1;

    public ScholarshipLeaderboardItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size is 10: the root plus nine view arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ScholarshipLeaderboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Records the binding on the root view, so it can be retrieved from that view later.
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
