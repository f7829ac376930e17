/*
 * Finds the promotion card's seven views by id in one pass over the view tree and hands them to
 * the superclass, which exposes them as fields. The binding has no variables: setVariable keeps
 * nothing and executeBindings only resets the dirty flag, so callers set all content through the
 * fields. Construction ends with invalidateAll, which leaves one rebind pending.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.scholarship_module.R;

/**
 * Binding of layout/scholarship_course_promotion_card: the root at 0, then popularCourses, faculties, courseTitle, startsIn, lessonsCount, notesCount, liveClassCount at 1 to 7.
 */
public class PopularCoursesBindingImpl extends scholarship.binding.PopularCoursesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers line up with the constructor casts below: popular_courses_cl at 1 becomes
        // the ConstraintLayout and live_class_count_tv at 7 becomes the last TextView.
        sViewsWithIds.put(R.id.popular_courses_cl, 1);
        sViewsWithIds.put(R.id.faculties_iv, 2);
        sViewsWithIds.put(R.id.course_title_tv, 3);
        sViewsWithIds.put(R.id.starts_in_tv, 4);
        sViewsWithIds.put(R.id.lessons_count_tv, 5);
        sViewsWithIds.put(R.id.notes_count_tv, 6);
        sViewsWithIds.put(R.id.live_class_count_tv, 7);
    }

    public long dirtyFlags = -1;

    public PopularCoursesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 8 is the root plus the seven mapped ids; an id absent from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PopularCoursesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and queues a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag is the whole rebind.
            dirtyFlags = 0;
        }
    }
}
