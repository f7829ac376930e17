/*
 * Binds the teacher card layout to TeacherCardBaseBinding. mapBindings walks the tree once into
 * eleven slots: ten views found by id in slots 1 to 10, and the root card in slot 0, found by its
 * tag. The second constructor casts each slot into the matching base field. Nothing further is
 * bound, so the dirty flag only records a requested rebind.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TeacherCardBinding extends TeacherCardBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers set here are the indexes the constructor's casts read, so changing one
        // means changing both.
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.teacher_iv_card, 1);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.teacher_iv, 2);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.teacher_name_tv, 3);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.teacher_designation_tv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.pitch1_dot, 5);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.pitch1_count, 6);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.pitch1_type, 7);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.pitch2_dot, 8);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.pitch2_count, 9);
        sViewsWithIds.put(com.dornerio.tbapp.search.R.id.pitch2_type, 10);
    }

    public TeacherCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TeacherCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card in slot 0 is itself the teacherCard field, so no separate root field is
        // kept; each group is read as count, dot, type, for example slots 6, 5 and 7 for the first
        // group.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root was found by tag, so only its tag is cleared.
        this.teacherCard.setTag(null);
        setRootTag(root);
        // Field initializers set every dirty bit; this call replaces them with 0x1 and posts a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has nothing to bind, so clearing the flag is all it does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is nothing to react to, so no change ever asks for a
        // rebind.
        return false;
    }
}
