/*
 * Binds a practice analysis header layout with a score display, an info icon and a tooltip panel
 * that has a close button and an arrow. The views are found once by mapping the root into a
 * twelve-slot array, and the base class receives eleven of them. No variables or observables are
 * bound, so a rebind only clears the dirty flag. The flag field is read and written under the
 * instance lock and starts non-zero, so the binding reports pending work until the first
 * execution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

public class PracticeAnalysisBinding extends PracticeAnalysisBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIntArray;

    static {
        // There is no include, so only the id map matters. Eleven ids fill slots 1 to 11, and the
        // root takes slot 0, which gives the twelve slots passed to mapBindings.
        includedLayouts = null;
        // view id -> index in the bindings array
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.textView39, 1);
        sparseIntArray.put(R.id.imgInfo, 2);
        sparseIntArray.put(R.id.txtScore, 3);
        sparseIntArray.put(R.id.totalMarksTv, 4);
        sparseIntArray.put(R.id.course_practice_analysis_header_title_tv, 5);
        sparseIntArray.put(R.id.course_practice_analysis_header_subtitle_tv, 6);
        sparseIntArray.put(R.id.score_info_tooltip, 7);
        sparseIntArray.put(R.id.textView46, 8);
        sparseIntArray.put(R.id.imgClose, 9);
        sparseIntArray.put(R.id.infoToolTipTv, 10);
        sparseIntArray.put(R.id.arrowImg, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout10;

    public long mDirtyFlags = -1L;

    public PracticeAnalysisBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sparseIntArray));
    }
    public PracticeAnalysisBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The casts follow the base constructor's
        // parameter order, starting with slot 11 and ending with slot 3, so reordering either list
        // breaks inflation.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout10 = (ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings used to find it.
        this.rootLayout10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // This only marks the binding clean; no view is touched, because there are no
                // variables to copy into the views.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After invalidateAll the flags are 1, so this returns true until executeBindings
            // resets them to 0. There is no child binding to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any non-zero value marks the binding pending, and requestRebind then
                // schedules executeBindings to clear it.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and nothing is stored, because the layout
        // declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }
}
