/*
 * Binds a practice module screen that has no variables and one included progress bar binding. The
 * three-argument constructor maps an eleven-slot view array. The array constructor hands ten of
 * the slots to the superclass and keeps the scroll view at slot 0 in this class. Every binding
 * pass only clears the local flag and runs the included binding, and pending checks and
 * invalidation reach that included binding as well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.ui.R;

import app.databinding7.ProgressBarBinding;

public class PracticeModuleBinding extends CourseDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final NestedScrollView scrollView;
    public long mDirtyFlags = -1L;

    public PracticeModuleBinding(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds));
    }

    static {
        // The progress_bar include lives inside slot 1, the content ConstraintLayout, and its
        // binding goes to slot 2; the layout comes from the ui module's R while the view IDs below
        // use the app's R.
        String[] includeAttributes = {"progress_bar"};
        int[] includeLayouts = {R.layout.progress_bar};
        int[] includesIds = {2};
        IncludedLayouts includes = new IncludedLayouts(11);
        includes.setIncludes(1, includeAttributes, includesIds, includeLayouts);
        sIncludes = includes;

        // These IDs fill slots 3 to 10 in the order the array constructor reads them; for example
        // continue_learning_btn is slot 8 and becomes the first view argument to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.practice_item_cv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.count_tv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.student_tv, 5);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.uncompleted_modules_rv, 6);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.transparent_view, 7);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.continue_learning_btn, 8);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.mark_complete_tv, 9);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.will_complete_later_tv, 10);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag; executeBindings clears it without binding any value.
            mDirtyFlags = 2L;
        }
        // Invalidation also reaches the included header so that its next pass rebinds fully.
        includedHeader.invalidateAll();
        requestRebind();
    }

    public PracticeModuleBinding(androidx.databinding.DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 1
                , (MaterialButton) objs[8]
                , (TextView) objs[4]
                , (ConstraintLayout) objs[1]
                , (TextView) objs[9]
                , (MaterialCardView) objs[3]
                , (ProgressBarBinding) objs[2]
                , (TextView) objs[5]
                , (View) objs[7]
                , (RecyclerView) objs[6]
                , (TextView) objs[10]
        );
        this.contentLayout.setTag(null);
        // Slot 0 is the root view itself, here a NestedScrollView kept in this class rather than
        // the superclass.
        this.scrollView = (NestedScrollView) objs[0];
        this.scrollView.setTag(null);
        // Registers the included header as contained so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(includedHeader);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass.
        ViewDataBinding.executeBindingsOn(includedHeader);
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
