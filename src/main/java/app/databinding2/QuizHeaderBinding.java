/*
 * Binds a quiz header: a constraint root, an image, six text views for title, question count,
 * total time and labels, and one included divider layout whose binding is held as contentBinding.
 * Construction maps nine slots, passes eight to the superclass, keeps the root and registers
 * contentBinding as contained. Invalidation, pending checks and execution each cascade to
 * contentBinding, so the include stays in step with this header.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;
import com.dornerio.tbapp.ui.R;
import androidx.databinding.DataBindingComponent;

public class QuizHeaderBinding extends IncludeDBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        // The include sits inside slot 0, the root, and its binding takes slot 1. Its layout id
        // comes from the ui package's R, while the view ids below come from the app's R, so each
        // class must define its own ids.
        includedLayouts.setIncludes(0, new String[] {"divider_horizontal"}, new int[] {1}, new int[] {R.layout.divider_horizontal});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.dornerio.tbapp.R.id.imageView17, 2);
        sparseIntArray.put(com.dornerio.tbapp.R.id.quizTitleTv, 3);
        sparseIntArray.put(com.dornerio.tbapp.R.id.textView28, 4);
        sparseIntArray.put(com.dornerio.tbapp.R.id.quizQstnCountTv, 5);
        sparseIntArray.put(com.dornerio.tbapp.R.id.textView29, 6);
        sparseIntArray.put(com.dornerio.tbapp.R.id.quizTotalTimeTv, 7);
        sparseIntArray.put(com.dornerio.tbapp.R.id.textView33, 8);
    }

    public final ConstraintLayout mboundView0;

    public QuizHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public QuizHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (PlaceholderViewBinding) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after super has stored contentBinding from slot 1. The cast there to
        // PlaceholderViewBinding must match the binding type that the included layout produces.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        executeBindingsOn(contentBinding);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
