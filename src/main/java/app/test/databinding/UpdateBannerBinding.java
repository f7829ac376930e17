/*
 * Binds an update banner layout to typed fields by mapping seven view IDs plus the root into eight
 * slots. The long constructor casts each slot in the base class parameter order and keeps the root
 * layout. It then moves the binding tag onto the root view and schedules the first pass. The
 * binding pass only clears the dirty flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class UpdateBannerBinding extends UpdateBannerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which cast in the long constructor picks up each view.
        sViewsWithIds.put(R.id.update_iv, 1);
        sViewsWithIds.put(R.id.update_close_iv, 2);
        sViewsWithIds.put(R.id.update_cv, 3);
        sViewsWithIds.put(R.id.update_tv, 4);
        sViewsWithIds.put(R.id.update_subtitle_tv, 5);
        sViewsWithIds.put(R.id.update_now_cl, 6);
        sViewsWithIds.put(R.id.update_now_tv, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public UpdateBannerBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 and the seven IDs at 1 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UpdateBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close icon in slot 2 leads, as the base class expects. For example, update_tv in
        // slot 4 is passed last as the title.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after it has been read from slot 0.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // Changes the flags from -1 to 1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // With nothing bound, the pass only resets the flags.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever the flags are nonzero, as they are from construction until the
            // first pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single bit this binding tracks and then schedules a pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every ID as accepted while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change leads to a rebind.
        return false;
    }
}
