/*
 * Implements the checkbox row binding, which has no variables or included layouts. The constructor
 * maps the root and three views by index and stores them. The dirty flag records only whether
 * executeBindings has run since the last invalidation, and executeBindings has nothing else to do.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.filter_dialog.R;

public class CheckBoxItemBindingImpl extends AbstractCheckBoxItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Index 0 is the root, so the ids take 1 to 3: checkbox 1, topic name 2, bracket 3.
        viewIdMap.put(R.id.select_cb, 1);
        viewIdMap.put(R.id.topic_name_tv, 2);
        viewIdMap.put(R.id.bracket_tv, 3);
    }

    /**
     * Starts at -1 so a new binding reports pending work until its first executeBindings.
     */
    public long dirtyFlags = -1;

    /**
     * Held here because the parent class declares no root field.
     */
    public final ConstraintLayout rootLayout;

    public CheckBoxItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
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
            // Any nonzero value marks pending work; executeBindings only resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }


    public CheckBoxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's order: bracket from 3, checkbox from 1 and topic name from 2.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
