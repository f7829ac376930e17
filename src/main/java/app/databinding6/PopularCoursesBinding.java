/*
 * Binds the popular-courses card layout's views, found by id, into the fields its superclass
 * holds. The layout has no variables or expressions, so a rebind does nothing but clear the dirty
 * flag. The public constructor maps the views into an array, and the private one casts slots 1 to
 * 9 into the superclass, tags the root and then calls invalidateAll to queue the first rebind.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

/**
 * Binding of layout/item_popular_courses_card: the card's views, in the order that
 * GuidelineCardBinding takes them.
 */
public class PopularCoursesBinding extends GuidelineCardBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id's value is its slot in the mapped array; slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card1_box, 1);
        sViewsWithIds.put(R.id.card1_icon, 2);
        sViewsWithIds.put(R.id.card1_line, 3);
        sViewsWithIds.put(R.id.card1_sub_title, 4);
        sViewsWithIds.put(R.id.card2_des, 5);
        sViewsWithIds.put(R.id.card2_title, 6);
        sViewsWithIds.put(R.id.cl2, 7);
        sViewsWithIds.put(R.id.footer, 8);
        sViewsWithIds.put(R.id.imageView16, 9);
    }

    /**
     * Starts with all bits set; invalidateAll then sets it to 1 before any rebind runs.
     */
    public long dirtyFlags = -1;

    public PopularCoursesBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at slot 0 plus the nine ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PopularCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types at slots 1 to 9 in the order GuidelineCardBinding's
        // constructor takes them.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (Guideline) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[7],
                (TextView) bindings[8], (ImageView) bindings[9]);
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
            // Stays true from construction or invalidateAll until executeBindings resets the flag
            // to 0.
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
        // No observable fields are bound (local field count 0), so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flag under the lock is the whole rebind.
            dirtyFlags = 0;
        }
    }
}
