/*
 * Builds an answer action bar binding from an inflated root view. A static table maps each view id
 * to a slot, the library's mapBindings walks the view tree once to fill a twelve-slot array, and
 * the constructor casts each slot into the base's fields. No variables are bound, so the rebind
 * cycle only tracks one dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.doubt.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_doubt.R;

public class AnswerActionsBinding extends AnswerActionsBaseBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set (-1), so the binding counts as pending even before invalidateAll
     * narrows it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        // Maps each view id to its slot in the array; slot 0 is kept for the root view, so eleven
        // ids need twelve slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upvote_cl, 1);
        sViewsWithIds.put(R.id.upvote_iv, 2);
        sViewsWithIds.put(R.id.upvote_tv, 3);
        sViewsWithIds.put(R.id.answer_comment_cl, 4);
        sViewsWithIds.put(R.id.answer_comment_iv, 5);
        sViewsWithIds.put(R.id.answer_comment_tv, 6);
        sViewsWithIds.put(R.id.share_cl, 7);
        sViewsWithIds.put(R.id.share_iv, 8);
        sViewsWithIds.put(R.id.share_tv, 9);
        sViewsWithIds.put(R.id.more_cl, 10);
        sViewsWithIds.put(R.id.menuImg, 11);
    }

    public AnswerActionsBinding(final DataBindingComponent bindingComponent, final View root) {
        // Slot count 12 is the eleven ids plus the root. The array is built inside the this(...)
        // call because Java requires the delegating call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public AnswerActionsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Example: R.id.upvote_cl is slot 1, so bindings[1] becomes upvoteLayout. A cast throws
        // ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (ConstraintLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6],
                (ImageView) bindings[11], (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[7], (ImageView) bindings[8], (TextView) bindings[9],
                (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks the library to schedule a rebind, so executeBindings
        // runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags share this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see one consistent value.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; with no bound expressions there is nothing to push into views.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
