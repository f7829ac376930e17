/*
 * Binds a ConstraintLayout with a RecyclerView, a view found by ID and an included back-arrow
 * toolbar to the superclass. mapBindings fills a four-slot array, and the second constructor casts
 * each slot in the superclass's argument order. toolbarBinding is registered as contained.
 * dirtyFlags, guarded by the instance lock, drives invalidateAll, executeBindings and
 * hasPendingBindings, and each of these then also acts on toolbarBinding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ExploreBaseBinding;
import com.dornerio.tbapp.ui.R;

public class ExamCoursesBinding extends ToolbarListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The toolbar include under the root (slot 0) gets slot 2; slots 1 and 3 come from the ID
        // table.
        INCLUDES.setIncludes(0, new String[]{"include_toolbar_back_arrow"}, new int[]{2},
                new int[]{R.layout.include_toolbar_back_arrow});
        // The view with id include is a plain View in slot 1, distinct from the included binding
        // in slot 2.
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.include, 1);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.exams_courses_rv, 3);
    }

    public final ConstraintLayout rootLayout;


    /**
     * -1 keeps the binding pending until the first pass.
     */
    public long dirtyFlags = -1;

    public ExamCoursesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public ExamCoursesBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // Slot 2 holds a binding from the include, so it is cast to a binding type rather than a
        // View.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[3],
                (View) bindings[1],
                (ExploreBaseBinding) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used during scanning.
        this.rootLayout.setTag(null);

        // Routes toolbarBinding's rebinds through this binding.
        setContainedBinding(toolbarBinding);

        setRootTag(root);
        // Sets the flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the lock before the child pass.
            dirtyFlags = 0;
        }
        // Binds the toolbar in the same pass.
        executeBindingsOn(toolbarBinding);

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // For example, dirtyFlags at 0 with the toolbar still dirty gives true.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        toolbarBinding.invalidateAll();
        // One rebind is requested after both levels are marked dirty.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id and value yield true, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so field changes cause no rebind.
        return false;
    }
}
