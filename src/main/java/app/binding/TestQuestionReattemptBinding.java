/*
 * Binds a question reattempt screen: a ConstraintLayout root that includes a toolbar layout, with
 * a content view, a ComposeView and a list. Layout resources come from the R imported here, while
 * view ids come from the other module's R, written out in full. The second constructor passes the
 * four mapped items to BaseStudyListBinding and registers the toolbar binding. The rebind methods
 * then act on this binding and then on the toolbar.
 */
package app.binding;

import android.view.View;

import com.dornerio.tbapp.ui.R;

import app.databinding7.ToolbarBinding3;

public class TestQuestionReattemptBinding extends BaseStudyListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // One include in the root, slot 0, with its binding in slot 2; IncludedLayouts and
        // mapBindings both use size 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_test_question_reattempt"},
            new int[] {2},
            new int[] {R.layout.toolbar_test_question_reattempt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dornerio.study_module.R.id.include9, 1);
        sViewsWithIds.put(com.dornerio.study_module.R.id.pitch_compose_view, 3);
        sViewsWithIds.put(com.dornerio.study_module.R.id.all_content_rv, 4);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TestQuestionReattemptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TestQuestionReattemptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (ToolbarBinding3) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits one bit above the single local field, the included toolbar.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared, so the toolbar's pending bindings are
        // applied in the same pass.
        executeBindingsOn(includeToolbar);
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
