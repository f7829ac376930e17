package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

/**
 * Binding for a title and subtitle layout with no includes or expressions.
 */
public class TitleSubtitleBinding extends AbstractTitleSubtitleBinding {

    /**
     * This layout includes no other layouts.
     */

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */

    public static final SparseIntArray sViewsWithIds;

    static {

        // Title is slot 1 and subtitle slot 2; slot 0 is the root, so the array needs 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.sub_title_tv, 2);
    }


    /**
     * Binds the given root view.
     *
     * @param bindingComponent the data binding component to use.
     * @param root             the root view of the layout.
     */

    public TitleSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 has to stay one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    /**
     * Creates the binding from the views mapped out of the layout.

     * @param bindingComponent the data binding component to use.
     * @param root the root view of the layout.
     * @param bindings the views mapped from the layout.
     */

    public TitleSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The parent takes the subtitle first, so slot 2 comes before slot 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag so it is not taken for a binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit, so hasPendingBindings is true until executeBindings runs.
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
            // One bit is enough because the layout has no variables.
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
