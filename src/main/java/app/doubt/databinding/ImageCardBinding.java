/*
 * Binds a layout whose root is a CardView, passing its two image views and progress bar to
 * ProgressImageBinding. mapBindings fills four slots: the root by its tag and the others by id.
 * There are no variables and no observed fields, so each rebind only clears dirtyFlags.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.doubt.R;

public class ImageCardBinding extends ProgressImageBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdToIndex;

    public final CardView cardView;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true until the first executeBindings().
     */
    public long dirtyFlags = -1L;

    public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdToIndex));
    }

    public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imageView receives slot 3 (id cross_iv), crossImage slot 2 (image_iv) and progressBar
        // slot 1 (progressbar). localFieldCount is 0.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (ProgressBar) bindings[1]);

        this.cardView = (CardView) bindings[0];
        // The root at slot 0 was placed by its tag, which is cleared once the view is stored.
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is bound, so clearing the flags is all a rebind does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1 and calls requestRebind(). The constructor ends here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        // There are no included layouts.
        includes = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.progressbar, 1);
        viewIdToIndex.put(R.id.image_iv, 2);
        viewIdToIndex.put(R.id.cross_iv, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never reports a change.
        return false;
    }
}
