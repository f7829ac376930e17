package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.test.R;

public class ExamListBinding extends DualListBinding {

    /**
     * No included layouts, so only plain views with ids are bound.
     */
    public static final ViewDataBinding.i_2 sIncludes = null;
    /**
     * Slot 0 is the root, and the two label and list pairs take slots 1 to 4.
     */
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

    public ExamListBinding(s4.b_2 bindingComponent, View root) {
        // The size 5 covers slots 0 to 4. Adding an id without raising it leaves that slot out of
        // range.
        this(bindingComponent, root, ViewDataBinding.B(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean v() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void x() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.F();
    }

    public ExamListBinding(s4.b_2 bindingComponent, View root, Object[] bindings) {
        // The order is list, label, list, label, which differs from the slot order. Each cast must
        // match its slot's view.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag left on the root view.
        this.rootLayout0.setTag(null);
        this.J(root);
        // Runs after J so the first rebind finds the root attached.
        this.x();
    }
}
