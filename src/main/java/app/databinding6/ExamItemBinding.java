/*
 * Concrete binding for a list item whose inner ConstraintLayout includes a divider layout.
 * mapBindings fills a seven-slot array: slot 0 is the root, slot 1 the inner layout holding the
 * include, slot 3 the divider binding, and slots 2, 4, 5 and 6 the mapped ids. The long
 * constructor passes six slots to the base class, attaches the divider binding as contained and
 * requests a first bind. The three lifecycle methods handle this binding's flag and then forward
 * to the divider binding.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.ui.R;

public class ExamItemBinding extends DetailItemBindingBase  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // included layouts and view ids mapped to their index in the bindings array
    static {
        sIncludes = new IncludedLayouts(7);
        // The include lives in the view at slot 1 and its binding goes to slot 3; the table is
        // sized 7 like the bindings array.
        sIncludes.setIncludes(1, 
            new String[] {"divider_horizontal"},
            new int[] {3},
            new int[] {R.layout.divider_horizontal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.demo_tag, 2);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.indexTV, 4);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.nameTV, 5);
        sViewsWithIds.put(com.dornerio.tbapp.select.R.id.examArrow, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExamItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ExamItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 moves the invalidate bit to 0x2.
        super(bindingComponent, root, 1
            , (app.databinding7.PlaceholderViewBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // contentBinding and mboundView0 are inherited and filled by the super call, so both can
        // be used here.
        this.setContainedBinding(this.contentBinding);
        this.mboundView0.setTag(null);
        // Slot 0, the root, is kept in this class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The divider binding is dirtied before scheduling, so one pass binds both.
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
        // Pending work in the divider keeps this binding pending too.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
