/*
 * Concrete binding for a layout with two lists, exam_list and question_paper_list, each with a
 * heading text. The short constructor maps the view tree into a five-slot array. The array
 * constructor casts slots into the superclass fields, keeps the root, and calls invalidateAll,
 * which marks the binding dirty and schedules a rebind. No variables or observable fields are
 * bound, so executeBindings only clears the dirty flag.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;

public class ExamListBinding extends DualListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    // View ids mapped to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exam_text, 1);
        sViewsWithIds.put(R.id.exam_list, 2);
        sViewsWithIds.put(R.id.question_paper_text, 3);
        sViewsWithIds.put(R.id.question_paper_list, 4);
    }

    public final ConstraintLayout rootLayout0;
    public long mDirtyFlags;

    public ExamListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root layout plus ids mapped to 1 through 4 above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public ExamListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order, not slot order: exam_list (2) before exam_text
        // (1), then question_paper_list (4) before question_paper_text (3).
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout0 = (ConstraintLayout) bindings[0];
        this.rootLayout0.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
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
