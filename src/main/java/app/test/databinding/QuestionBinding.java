package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dornerio.tbapp.test.R;

/**
 * Binding for a question layout whose root is a shimmer container, with eleven text and image
 * views.
 */
public class QuestionBinding extends AbstractQuestionBinding {

    /**
     * This layout includes no other layouts.
     */

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of the bound views to their index in the bindings array.
     */

    public static final SparseIntArray sViewsWithIds;

    static {

        // Slots 1 to 11 follow the order of the views in the layout, and slot 0 is the root, so
        // the array needs 12 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comp_tv, 1);
        sViewsWithIds.put(R.id.comp_iv, 2);
        sViewsWithIds.put(R.id.ques_title_one, 3);
        sViewsWithIds.put(R.id.ques_title_two, 4);
        sViewsWithIds.put(R.id.ques_one, 5);
        sViewsWithIds.put(R.id.options_one, 6);
        sViewsWithIds.put(R.id.ques_two, 7);
        sViewsWithIds.put(R.id.options_two, 8);
        sViewsWithIds.put(R.id.ques_three, 9);
        sViewsWithIds.put(R.id.options_three, 10);
        sViewsWithIds.put(R.id.ques_four, 11);
    }


    /**
     * Binds the given root view.
     *
     * @param bindingComponent the data binding component to use.
     * @param root             the root view of the layout.
     */

    public QuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 has to stay one more than the highest slot, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }


    /**
     * Creates the binding from the views mapped out of the layout.

     * @param bindingComponent the data binding component to use.
     * @param root the root view of the layout.
     * @param bindings the views mapped from the layout.
     */

    public QuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Casts follow the parent's parameter order, so the image at slot 2 comes before the text
        // at slot 1, and a swap would give a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]);
        // The root here is a ShimmerFrameLayout rather than a ConstraintLayout; the cast must
        // match the layout's root type.
        this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);
        setRootTag(root);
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

    public long mDirtyFlags = -1L;

    public final ShimmerFrameLayout shimmerLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
