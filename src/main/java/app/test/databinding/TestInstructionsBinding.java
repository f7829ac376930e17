/*
 * Binds a test instructions screen, made of a list and a back text view, to typed fields. The
 * short constructor maps two IDs plus the root into three slots. The long constructor passes the
 * text and list to the base class, keeps the root layout, moves the binding tag and schedules the
 * first pass. The binding pass only clears the dirty flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class TestInstructionsBinding extends TitleRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_test_instructions_rv, 1);
        sViewsWithIds.put(R.id.back_to_test, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public TestInstructionsBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the list at 1 and the back text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TestInstructionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order puts the text before the list, so slot 2 goes first and slot 1 second.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after it has been read.
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from the root view.
        setRootTag(root);
        // Replaces the initial -1 flags with 1 and requests a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // No bound expressions, so the pass just clears the flags.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due; -1 and 1 both count.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    // dirty flag
    public  long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for all fields, so no change triggers a rebind.
        return false;
    }
}
