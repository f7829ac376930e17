/*
 * Binds a lesson row of a module not yet purchased from thirteen views, all but the root resolved
 * by id. The bundle setter only stores the value and executeBindings only resets mDirtyFlags, so a
 * binding pass updates no view; the flags serve hasPendingBindings, which is true from
 * construction until the first pass.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

import androidx.databinding.DataBindingComponent;

public class UnpurchasedLessonBinding extends UnpurchasedVideoItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1 through 12 by view id, leaving only slot 0, the root, to be matched by its
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public UnpurchasedLessonBinding(DataBindingComponent bindingComponent, View root) {
        // 13 sets the slot count for indexes 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, UnpurchasedLessonBinding.sIncludes, UnpurchasedLessonBinding.sViewsWithIds));
    }

    public UnpurchasedLessonBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Arguments follow the base class parameter order, not slot order: slot 10, the barrier,
        // is passed second and slot 12, the divider, third.
        super(dataBindingComponent, view, 0, (ConstraintLayout)array[0], (Barrier)array[10], (View)array[12], (TextView)array[4], (ImageView)array[2], (ConstraintLayout)array[1], (TextView)array[3], (TextView)array[7], (TextView)array[8], (TextView)array[6], (TextView)array[5], (ImageView)array[9], (ImageView)array[11]);
        // Only the root carried a mapping tag, so only its tag needs clearing.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * No dirty bit, property notification or rebind follows, so observers of the binding are not
     * told the bundle changed.
     */
    @Override
    public void setUnpurchasedBundle(final UnpurchasedCourseModuleListBundle bundle) {
        ((UnpurchasedVideoItemBaseBinding)this).mUnpurchasedBundle = bundle;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Example: the constructor leaves 4; this pass makes it 0 and nothing else.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 4 as the full-invalidation value; a fresh binding therefore reports pending
            // work until executeBindings clears it to 0.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    static {
        (UnpurchasedLessonBinding.sViewsWithIds).put(R.id.item_cl, 1);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.imageView7, 2);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.lesson_name_tv, 3);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.demo_tag_tv, 4);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.module_tag_live_red_border, 5);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.module_tag_live_grey_border, 6);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.live_tag, 7);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.module_cont_time_tv, 8);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.reminder_iv, 9);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.barrier1, 10);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.seen_iv, 11);
        UnpurchasedLessonBinding.sViewsWithIds.put(R.id.bottom_divider, 12);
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
