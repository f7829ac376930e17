/*
 * Binds an unpurchased lesson row. Thirteen ids map to slots 1 to 13, mapBindings builds a
 * fourteen-entry array with the root at slot 0, and the constructor passes each cast view to the
 * superclass, including a ConstraintLayout Barrier at slot 2. A lock-guarded dirty flag records
 * whether a rebind is pending. executeBindings only clears it, so the stored bundle does not reach
 * the views.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/unpurchased_course_lesson_item.
 */
public class UnpurchasedCourseLessonItemBindingImpl extends app.course.binding.UnpurchasedVideoItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the thirteen captured views. Slot 2 is a Barrier, a ConstraintLayout helper
     * rather than a visible view, but it is still captured and passed on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.bottom_divider, 3);
        sViewsWithIds.put(R.id.first_text, 4);
        sViewsWithIds.put(R.id.icon_image, 5);
        sViewsWithIds.put(R.id.item_cl, 6);
        sViewsWithIds.put(R.id.second_text, 7);
        sViewsWithIds.put(R.id.third_text, 8);
        sViewsWithIds.put(R.id.fourth_text, 9);
        sViewsWithIds.put(R.id.fifth_text, 10);
        sViewsWithIds.put(R.id.sixth_text, 11);
        sViewsWithIds.put(R.id.reminder_iv, 12);
        sViewsWithIds.put(R.id.status_icon, 13);
    }

    /**
     * Starts at -1, every bit set, so a rebind is pending from construction.
     */
    public long dirtyFlags = -1;

    public UnpurchasedCourseLessonItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: thirteen mapped ids plus the root at index 0. This count must track the
        // highest slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UnpurchasedCourseLessonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order: index 2 is a Barrier, index 3 a plain View, indexes 5,
        // 12 and 13 ImageViews, and indexes 4 and 7 to 11 TextViews.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[2]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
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
            // True for any non-zero value, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setUnpurchasedBundle(com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle UnpurchasedBundle) {
        // Stores the bundle in mUnpurchasedBundle with no rebind request.
        this.mUnpurchasedBundle = UnpurchasedBundle;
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
            // Only resets the flag. No view is written from the bundle.
            dirtyFlags = 0;
        }
    }
}
