/*
 * Fills the superclass's seven TextViews, three ImageViews and one ProgressBar from the inflated
 * view, and tracks a dirty flag with nothing bound. mapBindings returns twelve slots, the root in
 * 0 and the listed ids in 1 to 11. The second constructor passes them up in the superclass's
 * order, clears the root's plain tag, attaches this binding to the root and marks it dirty, so one
 * pass is pending.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class SectionSummaryBinding extends AttemptItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 take the name and progress views; slots 3 to 11 come in threes of an
        // ImageView followed by two TextViews, as the casts below confirm.
        sViewsWithIds.put(R.id.section_name_tv, 1);
        sViewsWithIds.put(R.id.section_progress_pb, 2);
        sViewsWithIds.put(R.id.marked_question_iv, 3);
        sViewsWithIds.put(R.id.marked_question_title_tv, 4);
        sViewsWithIds.put(R.id.marked_question_count_tv, 5);
        sViewsWithIds.put(R.id.unattempted_question_iv, 6);
        sViewsWithIds.put(R.id.unattempted_question_tv, 7);
        sViewsWithIds.put(R.id.unattempted_question_count_tv, 8);
        sViewsWithIds.put(R.id.attempted_question_iv, 9);
        sViewsWithIds.put(R.id.attempted_question_tv, 10);
        sViewsWithIds.put(R.id.attempted_question_count_tv, 11);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public SectionSummaryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SectionSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order: it opens with slot 11, the
        // attempted_question_count_tv view, and the ProgressBar from slot 2 comes eighth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Returns true while any bit is set, for example 1 after invalidateAll, and false once
        // executeBindings writes 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts any id without storing it, so setting a variable neither changes views nor raises a
     * flag.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
