/*
 * Binds a course section row whose root opens the section when clicked, with one nested binding
 * from an included layout. setCourse and setSectionBundle store their values and mark bits 0x4 and
 * 0x2, and invalidateAll marks bit 0x8; executeBindings acts only on 0x8 by attaching the click
 * listener, then runs the nested binding. onClick reads course and sectionBundle at click time, so
 * values set after the last rebind are still the ones used.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import courses.CourseItem;

import com.dornerio.tbapp.BR;
import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle;
import com.dornerio.tbapp.ui.R;

public class SelvoLiaSectionBinding2 extends CourseSectionBinding implements callback.ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the included layout at 1 and five id views at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The single include under the root lands in slot 1, which the constructor casts to
        // SingleViewBinding.
        sIncludes.setIncludes(0, new String[] {"include_card_top_shadow"}, new int[] {1}, new int[] {  R.layout.include_card_top_shadow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.index_tv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.section_title_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.progress_pb, 4);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.completed_items_tv, 5);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.arrow_iv, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;

    public SelvoLiaSectionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SelvoLiaSectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six views are given in the parent's order, ending with the nested binding from slot
        // 1.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
            , (app.databinding7.SingleViewBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // sectionViewModel holds the nested binding from slot 1; it is registered before
        // invalidateAll, which forwards to it.
        setContainedBinding(this.sectionViewModel);
        setRootTag(root);
        // listeners
        mCallback2 = new callback.ClickHandler(this, 1);
        // The listener already exists here because the first executeBindings, driven by the 0x8
        // bit set now, attaches it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any 0x2 or 0x4 bit, which loses nothing because executeBindings
                // only tests 0x8.
                mDirtyFlags = 0x8L;
        }
        sectionViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags first, then the nested binding's pending work.
        if (sectionViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setCourse(@Nullable CourseItem Course) {
        // Storing the field is what clicks rely on, since onClick reads it live; bit 0x4 and the
        // rebind change no view because executeBindings ignores 0x4. Example: after setCourse
        // alone the flags are 0x4, 0x4 & 0x8 is 0, so only the nested binding runs.
        this.course = Course;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Override
    public void setSectionBundle(@Nullable SelvoLiaSectionBundle SectionBundle) {
        // Same pattern with bit 0x2; the bundle reaches nothing until a click passes it to the
        // course.
        this.sectionBundle = SectionBundle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sectionBundle);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a setter that runs during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full invalidation, such as the first pass after construction, since
            // mCallback2 is final and never replaced.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        // The nested binding runs on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(sectionViewModel);
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sectionBundle
        SelvoLiaSectionBundle sectionBundle = this.sectionBundle;
        // course
        CourseItem course = this.course;
        // course != null
        boolean courseJavaLangObjectNull = false;



        // A null course makes the click do nothing; a null sectionBundle is passed on as it is,
        // with 0 as the second argument. sourceId and the clicked view are not read, so every call
        // takes this same path.
        courseJavaLangObjectNull = (course) != (null);
        if (courseJavaLangObjectNull) {


            course.onSectionClicked(sectionBundle, 0);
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
