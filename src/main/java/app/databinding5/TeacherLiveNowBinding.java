/*
 * Concrete binding for a teacher card layout: a ConstraintLayout root and six child views found by
 * id. The short constructor requests seven slots from mapBindings. The long constructor reorders
 * slots 1 to 6 into BaseTeacherCardBinding's parameter order, keeps the root and schedules a first
 * pass. No variables are bound, so executeBindings only clears the dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.tb_super.R;

import androidx.databinding.DataBindingComponent;

public class TeacherLiveNowBinding extends BaseTeacherCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here are the bindings indexes read by the constructor below; both must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.teacher_iv, 1);
        sViewsWithIds.put(R.id.live_now_tag, 2);
        sViewsWithIds.put(R.id.cross_iv, 3);
        sViewsWithIds.put(R.id.button_cl, 4);
        sViewsWithIds.put(R.id.notes_name_tv, 5);
        sViewsWithIds.put(R.id.notes_name_subtitle, 6);
    }

    /**
     * Set to -1 before the constructor body runs, then to 1 by invalidateAll; it returns to 0 only
     * in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public TeacherLiveNowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public TeacherLiveNowBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings
    ) {
        // button_cl at slot 4 becomes buttonLayout, cross_iv at 3 becomes crossImage,
        // notes_name_subtitle at 6 becomes notesSubtitle, and teacher_iv at 1 becomes
        // teacherImage.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[3], (TextView) bindings[2]
                , (TextView) bindings[6], (TextView) bindings[5]
                , (ImageView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
