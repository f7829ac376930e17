/*
 * Binds a linear layout holding one text view, with no included layouts and no child bindings. The
 * text view goes to the base class, while the root linear layout is stored here. After tagging the
 * root, the constructor marks everything dirty and asks for a rebind. Each later call only sets,
 * clears or tests that single dirty flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class QuizTestBinding extends DividerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    // View ids mapped to their indexes in the bindings array
    static {
        // Two slots: slot 0 is the root linear layout and slot 1 the text view found by its id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.quiz_test_text, 1);
    }
    public final LinearLayout quizTestLayout;

    public long mDirtyFlags = -1L;

    public QuizTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public QuizTestBinding(DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Taken from slot 0 after super, which receives only the text view.
        this.quizTestLayout = (android.widget.LinearLayout) bindings[0];
        this.quizTestLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it requests sees a fully assigned binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so executing only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
