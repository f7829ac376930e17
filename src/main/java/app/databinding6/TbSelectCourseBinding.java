/*
 * Binds a three-view card layout with no variables or observed fields, built on ImageCardBinding.
 * mapBindings fills slots 1 and 2 from VIEW_ID_MAP and passes them to the base class as the
 * ConstraintLayout and the ImageView. Slot 0, the MaterialCardView, is kept in this class's
 * courseCard field. The bind cycle only sets and clears dirtyFlags under the object lock.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

public class TbSelectCourseBinding extends app.databinding6.ImageCardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Maps the two inner views to slots 1 and 2; slot 0 has no id entry.
        VIEW_ID_MAP.put(R.id.tbselect_multiple_courses_cl, 1);
        VIEW_ID_MAP.put(R.id.course_iv, 2);
    }


    /**
     * Filled from slot 0 after the base constructor returns, because ImageCardBinding takes only
     * the two inner views.
     */
    @NonNull
    public final MaterialCardView courseCard;

    public long dirtyFlags = -1L;

    public TbSelectCourseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is the largest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    public TbSelectCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slot 2, the ImageView, comes before slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.courseCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears courseCard's tag before setRootTag stores this binding on root.
        this.courseCard.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1, so the binding reports pending until executeBindings runs.
        invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
