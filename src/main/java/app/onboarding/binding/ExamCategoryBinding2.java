/*
 * Binds the exam-category layout, which has no data variables. Construction runs in two steps:
 * mapBindings walks the root view and fills an eleven-slot array, then the second constructor
 * casts those slots into the parent's ten view fields plus its own root. From then on the binding
 * only tracks a dirty flag, raised by invalidateAll and cleared by executeBindings.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.onboarding.R;
import com.dornerio.tbapp.onboarding.versionC.util.InterceptTouchSearchView;

import androidx.databinding.DataBindingComponent;

public class ExamCategoryBinding2 extends AbstractExamCategoryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are layout view ids and values are slot numbers 1 to 10. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.mainContent, 4);
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.category_name_tv, 6);
        sViewsWithIds.put(R.id.exam_category_search_sv, 7);
        sViewsWithIds.put(R.id.catergory_image_cv, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.more_groups_rv, 10);
    }

    public final ConstraintLayout root;

    /**
     * The initial -1 is nonzero, so the binding reads as pending until the first executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ExamCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots are needed because the highest slot in the map is 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ExamCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, more_groups_rv in slot 10 becomes moreGroupsRv, and nestedScrollView in
        // slot 3 becomes nestedScrollView.
        super(bindingComponent, root, 0, (TextView) bindings[6], (MaterialCardView) bindings[8], (ImageView) bindings[1], (ConstraintLayout) bindings[2], (InterceptTouchSearchView) bindings[7], (ImageView) bindings[9], (ConstraintLayout) bindings[4], (RecyclerView) bindings[10], (NestedScrollView) bindings[3], (ConstraintLayout) bindings[5]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
