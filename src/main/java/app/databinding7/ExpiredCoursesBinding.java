package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.ui.R;
import s4.DataBindingComponent;

/**
 * The root layout is held by the parent class, so it is not redeclared here.
 */
public class ExpiredCoursesBinding extends DialogBinding {

    public static final ViewDataBinding.i_2 includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Id 1 is read as a plain View, so any view type fits that slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.UiIds.include16, 1);
        viewsWithIds.put(R.UiIds.expired_course_tv, 2);
        viewsWithIds.put(R.UiIds.explore_courses_tv, 3);
        viewsWithIds.put(R.UiIds.new_batch_mb, 4);
    }

    public ExpiredCoursesBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is four ids plus the root slot 0.
        this(bindingComponent, root, B(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public ExpiredCoursesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the parent as the root layout. The tag is then cleared on the parent's
        // field.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[1], (MaterialButton) bindings[4]);
        this.rootLayout.setTag(null);
        J(root);
        x();
    }
    /**
     * -1 keeps v() true from construction until l() runs.
     */
    public long dirtyFlags = -1;

    @Override
    public void l() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean v() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized(this) {
            // Writing 1 marks the binding dirty again before F() runs.
            dirtyFlags = 0x1L;
        }
        F();
    }
}
