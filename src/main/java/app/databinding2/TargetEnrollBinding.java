/*
 * Binds a card showing a target with its image, name, enrolment info, a row of student images and
 * an add-to-exam control, all found by id. The nine-slot array has the MaterialCardView root at
 * slot 0 and the ids at slots 1 to 8. The parent receives them in its own order, beginning with
 * the add-to-exam pair (slots 7 and 8) and ending with the card itself. There are no includes or
 * variables, so binding only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.customviews.StudentsImgsCircleView;

import androidx.databinding.DataBindingComponent;

public class TargetEnrollBinding extends StudentsCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot numbers run from one to eight in the order the ids are listed.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraintlayout, 1);
        viewsWithIds.put(R.id.target_iv, 2);
        viewsWithIds.put(R.id.target_name_tv, 3);
        viewsWithIds.put(R.id.students_iv, 4);
        viewsWithIds.put(R.id.target_enroll_info_tv, 5);
        viewsWithIds.put(R.id.students_preparing_tv, 6);
        viewsWithIds.put(R.id.add_to_exam_iv, 7);
        viewsWithIds.put(R.id.add_to_exam_tv, 8);
    }

    /**
     * Replaced by invalidateAll at the end of the constructor, which sets it to 0x1L.
     */
    public long dirtyFlags = -1L;

    public TargetEnrollBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public TargetEnrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast to StudentsImgsCircleView, so the view under students_iv must be of that
        // type or construction fails.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (StudentsImgsCircleView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (MaterialCardView) bindings[0]
        );
        // Clears the tag on the card view after mapping.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // A nonzero value means a bind pass is due.
            return !(dirtyFlags == 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
