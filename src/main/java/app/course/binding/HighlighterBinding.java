package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import s4.b_2;

/**
 * Highlighter binding with no variables; it only manages the initial dirty state.
 */
public class HighlighterBinding extends AbstractHighlighterBinding {
    @Nullable
    public static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.highlighter, 1);
        sViewsWithIds.put(R.id.styleable_tv, 2);
    }

    public HighlighterBinding(@NonNull b_2 bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the highlighter view and 2 styleable_tv.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HighlighterBinding(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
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
            // This class uses 0x2 as its full-invalidation bit; v() only checks for nonzero, so
            // the value itself is not significant.
            mDirtyFlags = 0x2L;
        }
        F();
    }
}
