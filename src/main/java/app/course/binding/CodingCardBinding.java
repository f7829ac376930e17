package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import s4.b_2;

/**
 * Binding for a coding card with static content; the root MaterialCardView is exposed as card.
 */
public class CodingCardBinding extends ActionCardBinding {
    @Nullable
    public static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.childLayout, 1);
        sViewsWithIds.put(R.id.coding_image, 2);
        sViewsWithIds.put(R.id.coding_text, 3);
        sViewsWithIds.put(R.id.coding_button, 4);
    }

    public CodingCardBinding(@NonNull b_2 bindingComponent, @NonNull View root) {
        // Five slots: 0 is the card root and 1 through 4 are the ids registered above.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CodingCardBinding(b_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.Button) bindings[4]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Only the card root has its tag cleared; the other views are found by id.
        this.card.setTag(null);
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
            // 0x1 marks a full invalidation; no other bit exists in this class.
            mDirtyFlags = 0x1L;
        }
        F();
    }
}
