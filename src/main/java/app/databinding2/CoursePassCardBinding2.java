/*
 * Binds a course-pass card whose root contains an offer-timer include and a buy button, and
 * forwards buy clicks to a CourseFilter together with the current CoursePass. setCoursePass and
 * setCourseFilter store their value, set a dirty bit, notify observers and request a rebind.
 * executeBindings attaches the click listener only when the invalidate-all bit is present, then
 * runs the included badge binding. onClick reads both fields at click time, so the latest filter
 * and pass are the ones used. mDirtyFlags is read and written only inside synchronized(this).
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.BR;
import com.dornerio.tbapp.models.course.CoursePass;
import callback.ClickHandler;
import app.course.filter.CourseFilter;

public class CoursePassCardBinding2 extends PassCardBinding implements ClickHandler.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The root at slot 0 includes include_course_pass_offer_timer_layout into slot 2; slot 1
        // is the buy button, found by tag, and ids fill slots 3–15, so 16 slots in all.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        INCLUDES.setIncludes(
            0, 
            new String[] {"include_course_pass_offer_timer_layout"},
            new int[] {2},
            new int[] {com.dornerio.tbapp.R.layout.include_course_pass_offer_timer_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.space, 3);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.course_pass_cl, 4);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.test_pass_bg, 5);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.start_gl, 6);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.v5, 7);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.v45, 8);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.end_gl, 9);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.imageView8, 10);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.course_pass_card_title_tv, 11);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.course_pass_old_price_per_month_tv, 12);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.course_pass_price_per_month_tv, 13);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.course_pass_card_unlock_tv, 14);
        VIEWS_WITH_IDS.put(com.dornerio.tbapp.R.id.coupon_applied_tv, 15);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout coursePassLayout;
    public final android.widget.Button buyButton;
    /**
     * Created once in the constructor and reused; executeBindings attaches this same instance to
     * buyButton.
     */
    public final android.view.View.OnClickListener buyClickListener;

    public CoursePassCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }
    public CoursePassCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (ActionItemBinding) bindings[2]
            , (android.widget.Space) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        // The badge include becomes a child before the root and buy button are taken from slots 0
        // and 1 and their tags are cleared.
        setContainedBinding(this.includedBadge);
        this.coursePassLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.coursePassLayout.setTag(null);
        this.buyButton = (android.widget.Button) bindings[1];
        this.buyButton.setTag(null);
        setRootTag(root);
        // listeners
        buyClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void setCourseFilter(CourseFilter courseFilter) {
        this.courseFilter = courseFilter;
        synchronized(this) {
            // Bit 0x4 records the change, but executeBindings tests only 0x8, so a new filter
            // updates no view; it takes effect when onClick reads the field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.courseFilter);
        super.requestRebind();
    }

    @Override
    public void setCoursePass(CoursePass coursePass) {
        this.coursePass = coursePass;
        synchronized(this) {
            // Bit 0x2 likewise makes hasPendingBindings true without changing any view on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coursePass);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than |= drops any pending 0x2 or 0x4 bits, which
                // executeBindings ignores anyway.
                mDirtyFlags = 0x8L;
        }
        includedBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs meanwhile sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x8 is only set by invalidateAll
        if ((dirtyFlags & 0x8L) != 0) {
                this.buyButton.setOnClickListener(buyClickListener);
        }
        executeBindingsOn(includedBadge);
    }

    @Override
    public final void onClick(int position, android.view.View __) {
        // localize variables for thread safety
        // coursePass
        CoursePass coursePass = this.coursePass;
        // courseFilter != null
        boolean courseFilterJavaLangObjectNull = false;
        // courseFilter
        CourseFilter courseFilter = this.courseFilter;



        // Example: with courseFilter null a click does nothing; with a filter set and coursePass
        // still null, onCoursePassClick receives the clicked view and null.
        courseFilterJavaLangObjectNull = (courseFilter) != (null);
        if (courseFilterJavaLangObjectNull) {




            courseFilter.onCoursePassClick(__, coursePass);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
