/*
 * Binds a ConstraintLayout root holding one FrameLayout, questions_answers_fragment, which goes to
 * FrameLayoutBinding as frameContainer; the root is kept in this class's own rootLayout.
 * mapBindings fills two slots, with the root at 0 and the FrameLayout at 1. With no variables or
 * observed fields, only dirtyFlags changes: it is 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class QuestionsAnswersBindingImpl extends FrameLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    // view id -> index in the mapped views array
    static {
        // Index 1 here and a count of 2 in mapBindings: the one id plus the root at 0.
        viewIds.put(R.id.questions_answers_fragment, 1);
    }

    public QuestionsAnswersBindingImpl(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 2, includes, viewIds));
    }

    public QuestionsAnswersBindingImpl(DataBindingComponent bindingComponent, View viewRoot, Object[] views) {
        super(bindingComponent, viewRoot, 0,
                (FrameLayout) views[1]);
        rootLayout = (ConstraintLayout) views[0];
        // If slot 0 were null, this call would throw a NullPointerException, so the root must be
        // mapped.
        rootLayout.setTag(null);
        setRootTag(viewRoot);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Assigned once in the constructor, before invalidateAll is called.
     */
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
