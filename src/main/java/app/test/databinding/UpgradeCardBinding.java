package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

/**
 * Binding for a layout with no expressions, so the dirty flags only record whether a rebind was
 * requested.
 */
public class UpgradeCardBinding extends MultiSectionBinding {

    /**
     * This layout includes no other layouts.
     */

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */

    public static final SparseIntArray sViewsWithIds;

    static {

        // Slot 0 is the root, so the ids take slots 1 to 23 and the array passed to mapBindings
        // needs 24 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cross, 1);
        sViewsWithIds.put(R.id.overall_card_cl, 2);
        sViewsWithIds.put(R.id.upgrade_cl, 3);
        sViewsWithIds.put(R.id.bulb_iv, 4);
        sViewsWithIds.put(R.id.why_you_should_tv, 5);
        sViewsWithIds.put(R.id.upgrade_to_tv, 6);
        sViewsWithIds.put(R.id.zaltetia_tv, 7);
        sViewsWithIds.put(R.id.components_cl, 8);
        sViewsWithIds.put(R.id.includes_cl, 9);
        sViewsWithIds.put(R.id.first_cl, 10);
        sViewsWithIds.put(R.id.first_iv, 11);
        sViewsWithIds.put(R.id.first_title_tv, 12);
        sViewsWithIds.put(R.id.first_subtitle_tv, 13);
        sViewsWithIds.put(R.id.second_cl, 14);
        sViewsWithIds.put(R.id.second_iv, 15);
        sViewsWithIds.put(R.id.second_title_tv, 16);
        sViewsWithIds.put(R.id.second_subtitle_tv, 17);
        sViewsWithIds.put(R.id.third_cl, 18);
        sViewsWithIds.put(R.id.third_iv, 19);
        sViewsWithIds.put(R.id.third_title_tv, 20);
        sViewsWithIds.put(R.id.third_subtitle_tv, 21);
        sViewsWithIds.put(R.id.button_cl, 22);
        sViewsWithIds.put(R.id.compose_view, 23);
    }


    /**
     * Binds the given root view.
     *
     * @param bindingComponent the data binding component to use.
     * @param root             the root view of the layout.
     */

    public UpgradeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must stay one more than the highest slot in sViewsWithIds, or mapBindings
        // has no room for slot 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }


    /**
     * Creates the binding from the views mapped out of the layout.

     * @param bindingComponent the data binding component to use.
     * @param root the root view of the layout.
     * @param bindings the views mapped from the layout.
     */

    public UpgradeCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id; if an index here and its entry
        // in the map disagree, the wrong view is passed or the cast fails.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[22]
                , (ConstraintLayout) bindings[8]
                , (ComposeView) bindings[23]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[14]
                , (ImageView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[18]
                , (ImageView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag keeps the root's tag in the layout from being read as a binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the dirty flags at a nonzero value, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();

    }


    /**
     * Clears the dirty flags; this layout has no expressions to evaluate.
     */

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    /**
     * Returns whether this binding has been marked dirty.
     */

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Marks all the views as dirty and requests a rebind
     */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit for a layout without variables, so any nonzero value means
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Starts at -1 so every bit is set before the constructor runs invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
