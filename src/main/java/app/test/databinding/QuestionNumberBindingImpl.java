/*
 * Binds a layout rooted at a FrameLayout with a number TextView and two ImageViews, holding no
 * variables. The short constructor maps the root into a four-slot array and delegates to the array
 * constructor. That constructor casts each slot, clears the root tag and calls invalidateAll. From
 * then on dirtyFlags stays nonzero until executeBindings runs, and that flag alone decides
 * hasPendingBindings.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class QuestionNumberBindingImpl extends AbstractImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * question_number_tv fills slot 1, marked_for_review_iv2 fills slot 2 and
     * skipped_exclamation_iv fills slot 3; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.question_number_tv, 1);
        viewsWithIds.put(R.id.marked_for_review_iv2, 2);
        viewsWithIds.put(R.id.skipped_exclamation_iv, 3);
    }

    public long dirtyFlags = -1L;

    public final FrameLayout rootFrame;

    public QuestionNumberBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public QuestionNumberBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass receives slot 2, then slot 1, then slot 3, so the ImageView at
        // marked_for_review_iv2 comes before the TextView.
        super(bindingComponent, root, 0
            ,(ImageView) bindings[2]
            ,(TextView) bindings[1]
            ,(ImageView) bindings[3]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Accepts any variable id by returning true without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
