/*
 * Binds a course card: it maps the card's views into AbstractCourseCardBinding, stores the course
 * and click handler set on it, and routes clicks on the root view to the handler. setCourse and
 * setHandler store their value, set a dirty bit, notify observers and request a rebind.
 * executeBindings attaches the click listener only when the full-invalidation bit is set, which
 * the constructor's invalidateAll does. Because onClick reads mHandler and mCourse at click time,
 * later changes to either take effect without reattaching the listener.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.BR;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.coursesCategory.Course;

import callback.ClickHandler;
import courses.CourseClickHandler;
import androidx.databinding.DataBindingComponent;

public class CourseItemBinding extends AbstractCourseCardBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the casts in the second constructor; slot 0 is the root and
        // is read separately.
        sViewsWithIds.put(R.id.course_iv_container, 1);
        sViewsWithIds.put(R.id.course_iv, 2);
        sViewsWithIds.put(R.id.course_info_cl, 3);
        sViewsWithIds.put(R.id.free_demo_tv, 4);
        sViewsWithIds.put(R.id.live_classes_tv, 5);
        sViewsWithIds.put(R.id.free_tv, 6);
        sViewsWithIds.put(R.id.barrier_horizontal, 7);
        sViewsWithIds.put(R.id.course_name_tv, 8);
        sViewsWithIds.put(R.id.course_user_purchased_tv, 9);
        sViewsWithIds.put(R.id.course_user_purchased_iv, 10);
        sViewsWithIds.put(R.id.new_course, 11);
        sViewsWithIds.put(R.id.border, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull
    public final View.OnClickListener mCallback;

    public CourseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional order must match AbstractCourseCardBinding's constructor; same-typed TextView
        // or ImageView arguments swapped here would still compile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists by the time executeBindings
        // attaches it; the id 1 reaches onClick as sourceId.
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit and drops any earlier bits, so the next
                // executeBindings attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable CourseClickHandler.CourseClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // ORs in its bit so that a pending course change is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.listener, the id this binding uses for the handler property.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setCourse(@Nullable Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Copies both fields into locals so the null check and the call use the same handler even
        // if the field is replaced meanwhile.
        CourseClickHandler.CourseClickListener Handler = mHandler;
        Course Course = mCourse;
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        // With no handler the click is ignored; when a handler is set, a null course is still
        // passed through.
        if (HandlerJavaLangObjectNull) {




            Handler.onCourseClicked(Course);
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during binding sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so the listener is attached; a later
        // setCourse leaves only 0x1, which attaches nothing here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRoot.setOnClickListener(mCallback);
        }
    }
    // 0x1: course changed, 0x2: handler changed, 0x4: full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled without storing it; course and handler are set only
        // through their typed setters.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change marks the binding dirty.
        return false;
    }
}
