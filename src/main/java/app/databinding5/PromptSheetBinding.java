/*
 * Binds a layout to the views of ImageCardBinding: an ImageView, two ConstraintLayouts, a
 * TextView, a RecyclerView and a plain View. mapBindings fills six slots: slot 0 holds the outer
 * layout, and slots 1 to 5 come from the id table. The long constructor casts all six slots and
 * passes them up, then tags the root and calls invalidateAll. There are no variables or observed
 * fields, so a rebind only zeroes dirtyFlags.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class PromptSheetBinding extends ImageCardBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // These slot numbers decide the argument order below. For example, close_iv is slot 3 and
        // is passed first, view is slot 4 and recycler_view is slot 5.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraint_layout, 1);
        viewsWithIds.put(R.id.prompt_tv, 2);
        viewsWithIds.put(R.id.close_iv, 3);
        viewsWithIds.put(R.id.view, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }
    // view dirty flags
    public long dirtyFlags = -1L;

    public PromptSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public PromptSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[5]
            , (View) bindings[4]
            );
        // bottomLayout is inherited, and its tag is cleared after mapping, as with the root views
        // of the other bindings.
        this.bottomLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
       
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
