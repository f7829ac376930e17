/*
 * Binds a section status layout: a root ConstraintLayout plus a name text, a ProgressBar and three
 * icon-and-count pairs for marked, attempted and unattempted questions, all found by id and handed
 * to ProgressItemBinding. There are no variables or observed fields, so its only state is
 * dirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

public class SectionStatusBinding extends ProgressItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1 but the constructor's invalidateAll call sets it to 1.
     */
    public long dirtyFlags = -1;
    public SectionStatusBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and eight ids at 1 to 8; nothing is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }

    public SectionStatusBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots are passed in the order 5, 6, 3, 4, 1, 2, 7, 8: the attempted icon and text, the
        // marked icon and text, the section name, the progress bar, then the unattempted icon and
        // text.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (ProgressBar) bindings[2]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the binding be looked up from the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Each slot here must match the cast in the constructor; for example, slot 2
        // (section_progress_pb) is cast to ProgressBar and slot 7 (unattempted_question_iv) to
        // ImageView.
        sViewsWithIds.put(R.id.section_name_tv, 1);
        sViewsWithIds.put(R.id.section_progress_pb, 2);
        sViewsWithIds.put(R.id.marked_question_iv, 3);
        sViewsWithIds.put(R.id.marked_question_tv, 4);
        sViewsWithIds.put(R.id.attempted_question_iv, 5);
        sViewsWithIds.put(R.id.attempted_question_tv, 6);
        sViewsWithIds.put(R.id.unattempted_question_iv, 7);
        sViewsWithIds.put(R.id.unattempted_question_tv, 8);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is all the pass does.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings return true until the next pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }
}
