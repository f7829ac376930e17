/*
 * Binds an inactive quiz row. The static table assigns seven view ids to slots 1 to 7, mapBindings
 * fills an eight-entry array with the root at slot 0, and the constructor forwards the cast views
 * to the superclass in slot order. The dirty flag is set by invalidateAll and cleared by
 * executeBindings, which performs no view updates.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

/**
 * Binding of layout/unpurchased_course_item_quiz_inactive.
 */
public class UnpurchasedCourseItemQuizInactiveBindingImpl extends app.course.binding.AbstractQuizItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives quiz_cl slot 1 through type_text slot 7. Each slot becomes one superclass constructor
     * argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.quiz_cl, 1);
        sViewsWithIds.put(R.id.bottom_divider, 2);
        sViewsWithIds.put(R.id.image_view7, 3);
        sViewsWithIds.put(R.id.item_cl, 4);
        sViewsWithIds.put(R.id.quiz_date_tv, 5);
        sViewsWithIds.put(R.id.quiz_title_tv, 6);
        sViewsWithIds.put(R.id.type_text, 7);
    }

    /**
     * Begins non-zero, so the binding is pending until its first executeBindings.
     */
    public long dirtyFlags = -1;

    public UnpurchasedCourseItemQuizInactiveBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 8: the root at index 0 plus seven mapped ids. Removing an id means lowering this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UnpurchasedCourseItemQuizInactiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers: index 3 is an ImageView, and indexes 5 to 7 are
        // TextViews.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBundle(com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle bundle) {
        // Keeps the bundle in mBundle. executeBindings does not read it.
        this.mBundle = bundle;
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
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
