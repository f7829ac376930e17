/*
 * Binds a tag row layout with six views found by id, and has no included layouts or data
 * variables. mapBindings fills a seven-slot array: slot 0 is the root, and slots 1 to 6 follow the
 * ids in the static table. The second constructor hands the slots to the parent in the parent's
 * own argument order, so slot 6 (back_iv) goes first as an ImageView. executeBindings only clears
 * the dirty flags, and hasPendingBindings reports whether they are nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class ClassTagBinding extends CourseInfoBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Each id maps to the array slot its view fills. The largest slot plus one must equal the
        // count of 7 given to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.class_tag_ll, 1);
        viewsWithIds.put(R.id.class_cancelled_tag_tv, 2);
        viewsWithIds.put(R.id.class_rescheduled_tag_tv, 3);
        viewsWithIds.put(R.id.title_tv, 4);
        viewsWithIds.put(R.id.time_tv, 5);
        viewsWithIds.put(R.id.back_iv, 6);
    }

    /**
     * All bits are set at first, and the constructor's invalidateAll leaves only 0x1L.
     */
    public long dirtyFlags = -1L;

    public ClassTagBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public ClassTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // Clears the tag left on the root layout once mapping is done.
        this.layout.setTag(null);
        // Stores this binding on the root view that was passed in, so the library can find the
        // binding from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and invalidateAll use to write the
            // flags.
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
