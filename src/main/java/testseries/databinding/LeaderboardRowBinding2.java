/*
 * Binds one leaderboard row with three TextViews and an ImageView, holding no variables.
 * mapBindings fills five slots. The constructor keeps slot 0 as rankRoot and passes slots 1 to 4
 * to StatRowBaseBinding. invalidateAll sets dirtyFlags and schedules a rebind, and executeBindings
 * clears the flag.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.mivivo_module.R;
import androidx.databinding.DataBindingComponent;

public class LeaderboardRowBinding2 extends StatRowBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 4 come from ids; slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rank_tv, 1);
        viewsWithIds.put(R.id.user_image_iv, 2);
        viewsWithIds.put(R.id.user_name_tv, 3);
        viewsWithIds.put(R.id.user_marks_tv, 4);
    }

    public final ConstraintLayout rankRoot;

    /**
     * Starts with every bit set; the constructor's invalidateAll leaves it at 1.
     */
    public long dirtyFlags = -1;

    public LeaderboardRowBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public LeaderboardRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4 (user_marks_tv) goes third and slot 3
        // (user_name_tv) fourth. Both are TextViews, so exchanging them would compile and silently
        // misassign them.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rankRoot = (ConstraintLayout) bindings[0] ;
        // Clears the root's tag before setRootTag links this binding to root.
        this.rankRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks the whole binding dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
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
