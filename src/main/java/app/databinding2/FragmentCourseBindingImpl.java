/*
 * Binds the about-the-course layout by mapping seven id'd views into an array. Five of those
 * views, with the card's root, are grouped into a NextActivityCard, so callers reach the resume
 * card as one binding next to the course list. The card binds nothing itself; only this outer
 * binding tracks a dirty flag and schedules rebinds.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/fragment_about_the_course: the course's list under the card that resumes the
 * course's next activity (its views held as the card's binding).
 */
public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids fill
     * slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.next_activity_ui, 1);
        sViewsWithIds.put(R.id.section_name, 2);
        sViewsWithIds.put(R.id.resume_cta, 3);
        sViewsWithIds.put(R.id.module_name_tv, 4);
        sViewsWithIds.put(R.id.entity_logo, 5);
        sViewsWithIds.put(R.id.module_details, 6);
        sViewsWithIds.put(R.id.course_recycler, 7);
    }

    public long dirtyFlags = -1;

    public FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the root slot plus the seven ids; a smaller count would leave bindings[7] out of
        // range in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (next_activity_ui) becomes the card's root, and slots 2 to 6 become its text and
        // logo views in NextActivityBinding's parameter order. Swapping two TextView slots would
        // still compile but would put text in the wrong view.
        super(bindingComponent, root, 0,
                new NextActivityCard(bindingComponent, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                        (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]),
                (RecyclerView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            return dirtyFlags != 0;
        }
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
            dirtyFlags = 0;
        }
    }

    /** The resume card's views, bound within this layout. */
    static final class NextActivityCard extends FragmentCourseSearchBinding.NextActivityBinding {
        /**
         * Passes 0 local fields, since the card holds no variables. Its overrides report nothing
         * pending and bind nothing, so any rebinding is left to the outer binding.
         */
        NextActivityCard(Object bindingComponent, View root, TextView sectionName, TextView resumeCta, TextView moduleNameTv,
                ImageView entityLogo, TextView moduleDetails) {
            super(bindingComponent, root, 0, sectionName, resumeCta, moduleNameTv, entityLogo, moduleDetails);
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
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
        }
    }
}
