/*
 * Binds an active video-lesson row. The id table assigns eleven views to slots 1 to 11,
 * mapBindings fills a twelve-entry array with the root at slot 0, and the constructor hands each
 * cast view to the superclass. Two setters store a click listener and a bundle. A lock-guarded
 * dirty flag tracks pending rebinds, and executeBindings only clears it, so neither setter changes
 * any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/unpurchased_course_item_video_lesson_active.
 */
public class UnpurchasedCourseItemVideoLessonActiveBindingImpl extends app.course.binding.UnpurchasedVideoModuleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11, taken in the order the ids are listed. The slot number decides which
     * superclass argument receives each view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.basic, 1);
        sViewsWithIds.put(R.id.bottom_divider, 2);
        sViewsWithIds.put(R.id.demo_tag_tv, 3);
        sViewsWithIds.put(R.id.download_state_view, 4);
        sViewsWithIds.put(R.id.image_view7, 5);
        sViewsWithIds.put(R.id.item_cl, 6);
        sViewsWithIds.put(R.id.module_tag, 7);
        sViewsWithIds.put(R.id.reminder_iv, 8);
        sViewsWithIds.put(R.id.type_text, 9);
        sViewsWithIds.put(R.id.video_class_date_tv, 10);
        sViewsWithIds.put(R.id.video_class_title_tv, 11);
    }

    /**
     * The -1 start keeps hasPendingBindings true from construction until the first pass.
     */
    public long dirtyFlags = -1;

    public UnpurchasedCourseItemVideoLessonActiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root at index 0 plus eleven mapped ids. A new id in the table needs
        // this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private UnpurchasedCourseItemVideoLessonActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 (download_state_view) is cast to LinearLayout, indexes 5 and 8 to ImageView, and
        // the other children to TextView or ConstraintLayout. A mismatch with the layout fails
        // with a ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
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
    public void setModuleListHandler(app.coursemodule.ModuleClickListener moduleListHandler) {
        // Stores the listener in the inherited field. Nothing here attaches it to a view.
        this.mModuleListHandler = moduleListHandler;
    }

    @Override
    public void setUnpurchasedBundle(com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle unpurchasedBundle) {
        // Stores the bundle without requesting a rebind.
        this.mUnpurchasedBundle = unpurchasedBundle;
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
            // Only clears the flag. No view is written from the listener or the bundle.
            dirtyFlags = 0;
        }
    }
}
