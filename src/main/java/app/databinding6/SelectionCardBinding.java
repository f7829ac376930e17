/*
 * Binds a card layout with no variables. Its twelve-slot array holds the root ConstraintLayout at
 * slot 0 and eleven ids at slots 1 to 11. All twelve go to the superclass, and this class reaches
 * the root through the superclass's rootLayout field. executeBindings only resets dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.customviews.StudentsImgsCircleView;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class SelectionCardBinding extends StudentsCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids fill slots 1 to 11. For example, selection_images_siv is slot 3 and is cast to
     * StudentsImgsCircleView.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.selection_title_tv, 1);
        viewsWithIds.put(R.id.selection_subtitle_tv, 2);
        viewsWithIds.put(R.id.selection_images_siv, 3);
        viewsWithIds.put(R.id.selected_cl, 4);
        viewsWithIds.put(R.id.leaf_left_iv, 5);
        viewsWithIds.put(R.id.selected_count_tv, 6);
        viewsWithIds.put(R.id.selected_tv, 7);
        viewsWithIds.put(R.id.leaf_right_iv, 8);
        viewsWithIds.put(R.id.linear1, 9);
        viewsWithIds.put(R.id.download_tv, 10);
        viewsWithIds.put(R.id.download_iv, 11);
    }

    public long dirtyFlags = -1L;

    public SelectionCardBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: one for the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    public SelectionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's: the root first, then slots 11, 10, 5, 8, 9, 4, 6, 7, 3,
        // 2, 1. A view whose type does not match its cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (ImageView)bindings[11], (TextView)bindings[10], (ImageView)bindings[5], (ImageView)bindings[8], (LinearLayout)bindings[9], (ConstraintLayout)bindings[4], (TextView)bindings[6], (TextView)bindings[7], (StudentsImgsCircleView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);


        // rootLayout belongs to the superclass and was set from slot 0. Its tag is cleared only
        // after mapping has used it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Leaves dirtyFlags at 1 with a rebind requested, so hasPendingBindings stays true until
        // the first pass.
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
