/*
 * Binds a layout whose ConstraintLayout root holds an image view and a text view, passing both to
 * SimilarTextBaseBinding. mapBindings fills three slots. With no variables or observed fields, a
 * rebind only clears dirtyFlags.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

public class SimilarTextBinding extends SimilarTextBaseBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;

    public final ConstraintLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    public SimilarTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root by tag, 1 is the view with id text_similar, and 2 is the one
        // with imageView4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdToIndex));
    }

    public SimilarTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 leaves the lowest flag bit for invalidateAll().
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that placed the root in slot 0.
        this.rootLayout.setTag(null);

        this.setRootTag(root);

        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 1 from invalidateAll(), counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Sets bit 1 and calls requestRebind(). The constructor ends with this.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        // There are no included layouts.
        includes = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.text_similar, 1);
        viewIdToIndex.put(R.id.imageView4, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }
}
