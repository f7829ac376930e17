/*
 * Binds a small layout of two images and a title, all found by id, with no includes and no data
 * variables. mapBindings builds a four-slot array. Slot 0 is the ConstraintLayout root, kept in
 * this class's own field, and slots 1 to 3 go to the parent as two ImageViews and a TextView. The
 * dirty-flag methods only track whether a bind pass is due, and executeBindings sets nothing on
 * the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class ContentCounterBinding extends IconTextBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.content_iv, 1);
        viewsWithIds.put(R.id.counter_iv, 2);
        viewsWithIds.put(R.id.title_tv, 3);
    }

    /**
     * Declared here, so it hides any field of the same name in the parent. It is filled from slot
     * 0.
     */
    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    public ContentCounterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public ContentCounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Uses the constructor argument root, not the field of the same name.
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
        // Returns true for any id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
