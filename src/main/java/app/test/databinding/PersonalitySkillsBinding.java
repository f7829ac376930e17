/*
 * Connects a title, a RecyclerView and a ProgressBar inside a root ConstraintLayout. Each view id
 * is mapped to a slot (title 1, list 2, progress 3), and mapBindings fills a four-slot array. The
 * constructor passes the slots to the superclass in list, progress, title order. Rebind state is a
 * single dirty bit that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dornerio.tbapp.test.R;

public class PersonalitySkillsBinding extends RecyclerProgressBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title_tv, 1);
        VIEW_IDS.put(R.id.personality_skills_rv, 2);
        VIEW_IDS.put(R.id.progress_bar, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public PersonalitySkillsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: three mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    public PersonalitySkillsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not slot numbers, so slot 2 goes first
        // and slot 1 last.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty and requests a bind pass right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the mask is zero, since nothing included needs checking.
        return false;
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
