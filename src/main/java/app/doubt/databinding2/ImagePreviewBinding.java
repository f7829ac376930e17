/*
 * Binds an image preview layout that includes one other layout. The include table tells
 * mapBindings to build a FeedbackImageSolutionBinding into slot 1, while four ids fill slots 2 to
 * 5. The constructor registers that child binding. invalidateAll, hasPendingBindings and
 * executeBindings each pass on to the child, so the parent is pending while either binding is
 * dirty, and one rebind runs both.
 */
package app.doubt.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dornerio.tbapp.base_doubt.R;

public class ImagePreviewBinding extends ImagePreviewBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Sized to the six slots. setIncludes says that inside the slot-0 root, the layout tagged
        // feedback_image_solution_layout fills slot 1.
        sIncludes = new IncludedLayouts(6);

        sIncludes.setIncludes(0, new String[]{"feedback_image_solution_layout"}, new int[]{1}, new int[]{R.layout.feedback_image_solution_layout});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 because slot 1 is taken by the included binding.
        sViewsWithIds.put(R.id.imagesCounterTV, 2);
        sViewsWithIds.put(R.id.backIV, 3);
        sViewsWithIds.put(R.id.imgPreviewVP, 4);
        sViewsWithIds.put(R.id.button2, 5);
    }

    public ImagePreviewBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ImagePreviewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 holds a binding, not a view, and is cast to FeedbackImageSolutionBinding. This
        // class passes 1, not 0, as its local field count.
        super(bindingComponent, root, 1,  (AppCompatImageView) bindings[3],  (Button) bindings[5], (FeedbackImageSolutionBinding) bindings[1], (TextView) bindings[2], (ViewPager2) bindings[4]
        );
        // Registers this binding as the child's container, so the child's rebind requests go
        // through the parent.
        setContainedBinding(mSolutionImage);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the value 2 (bit 1) where the other bindings use 1.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated before the parent's rebind is requested, so the scheduled pass
        // finds the child dirty too.
        mSolutionImage.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the parent flag is set; otherwise returns whatever the child reports.
        return mSolutionImage.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the child's bindings after clearing the parent flag, so the parent drives the
        // child's pass.
        executeBindingsOn(mSolutionImage);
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
