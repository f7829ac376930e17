/*
 * Binds a course video screen whose inner container includes a toolbar layout with several text
 * views. The views are found once by mapping the root's tree into a six-slot array, and the
 * included toolbar becomes a child binding that is run, checked and invalidated together with this
 * one. A single dirty-flag field, read and written under the instance lock, records whether a
 * rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ToolbarMultipleTextViewsBinding;

import com.dornerio.tbapp.R;

public class CourseVideoBinding extends CourseVideoBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIntArray;

    static {
        // The view in slot 1 holds the include, and slot 2 receives its binding. With the root in
        // slot 0 and three id-mapped views in slots 3 to 5, the array needs six slots, the same
        // count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[] {"toolbar_mutiple_textviews"},
                new int[] {2},
                new int[] {R.layout.toolbar_mutiple_textviews});
        // view id -> index in the bindings array
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.toolbar_actionbar, 3);
        sparseIntArray.put(R.id.toolbar_navigation_iv, 4);
        sparseIntArray.put(R.id.course_video_activity_fl, 5);
    }

    public long mDirtyFlags = -1L;

    public CourseVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }
    public CourseVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what mapBindings put in that slot, or inflation fails with a
        // ClassCastException. For example, slot 5 is the frame layout and slot 2 is the toolbar
        // binding.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (Toolbar) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[4]
                , (ToolbarMultipleTextViewsBinding) bindings[2]
        );
        this.contentLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Registering the toolbar as a contained binding makes it report to this parent, so its
        // rebinds go through this binding.
        setContainedBinding(appBarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        // No variables are bound here, so the only work after clearing the flags is running the
        // toolbar binding's pending updates.
        executeBindingsOn(appBarContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction, invalidateAll has left the flags at 2, so this returns
            // true. Once executeBindings sets them to 0, the answer depends only on the toolbar
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
            // The child is invalidated too, so a full rebind refreshes the toolbar as well as this
            // layout. requestRebind then schedules executeBindings.
            this.appBarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing anything, because this layout
        // declares no variables to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
