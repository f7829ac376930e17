package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import s4.b_2;

/**
 * Binding for a layout with a single note TextView and no variables, so it has nothing to update.
 */
public class PostNoteBinding extends LessonNameBinding {
    @Nullable
    public static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * This field shadows no superclass field shown here, so it is filled directly from slot 0.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.postnote, 1);
    }

    public PostNoteBinding(@NonNull b_2 bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the postnote TextView.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PostNoteBinding(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        J(root);
        // invalidate all
        x();
    }

    @Override
    public void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean v() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void x() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        F();
    }
}
