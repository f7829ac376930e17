/*
 * Binds an exam-selection layout that holds no variables. It has an ImageView, two TextViews and a
 * RecyclerView. mapBindings fills five slots; the constructor keeps slot 0 as examSelectRoot and
 * passes slots 1 to 4 to ExamSelectBindingBase. invalidateAll schedules a single rebind, and
 * executeBindings answers it by clearing dirtyFlags.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.mivivo_module.R;
import androidx.databinding.DataBindingComponent;

public class ExamSelectBinding extends ExamSelectBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Ids map to slots 1 to 4. The size 5 passed to mapBindings adds slot 0 for the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_tv, 1);
        viewsWithIds.put(R.id.down_iv, 2);
        viewsWithIds.put(R.id.minimize_tv, 3);
        viewsWithIds.put(R.id.exam_select_rv, 4);
    }

    public final ConstraintLayout examSelectRoot;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1;

    public ExamSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ExamSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order. For example, slot 2 (down_iv) is passed first
        // as the ImageView and slot 4 (exam_select_rv) second as the RecyclerView. A slot holding
        // a view of a different type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // The root is stored in this class, not the base. Its tag is cleared so that only
        // setRootTag's binding tag remains on the root.
        this.examSelectRoot = (ConstraintLayout) bindings[0] ;
        this.examSelectRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    // Reports whether any dirty flag is still set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Marks the whole binding dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
