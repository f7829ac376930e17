/*
 * Connects an inflated layout to SubtitleAddMoreBinding's three views and keeps the root in its
 * own rootLayout field. mapBindings gathers four views; the second constructor passes slots 2, 3
 * and 1 up, stores slot 0, clears the root's tag, registers the binding on the root and calls
 * invalidateAll. The lock-guarded dirtyFlags is then the only changing state, set to 1 by
 * invalidateAll and to 0 by executeBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class SubtitleAddMoreImageBinding extends SubtitleAddMoreBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.subtitle_tv, 1);
        viewsWithIds.put(R.id.add_more_tv, 2);
        // Three ids take slots 1 to 3 and the root takes slot 0, so mapBindings is asked for 4
        // slots.
        viewsWithIds.put(R.id.imageView2, 3);
    }
    public final ConstraintLayout rootLayout;

    public SubtitleAddMoreImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public SubtitleAddMoreImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        // Assigned after super because the field belongs to this class, and Java needs the super
        // call first.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * -1 means pending until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
