/*
 * Binds a layout whose root is a NestedScrollView, adding that root and a ConstraintLayout to the
 * fields of DoubtWebViewBinding, one of which is the included binding userInclude. mapBindings
 * fills seven slots, and the second constructor casts them into fields. With no variables,
 * invalidateAll(), executeBindings() and hasPendingBindings() only manage dirtyFlags and pass the
 * same calls on to userInclude.
 */
package app.doubt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_question.ObservableWebView;
import com.dornerio.tbapp.doubt.R;

public class DoubtQuestionBinding extends DoubtWebViewBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    public final ConstraintLayout footerLayout;

    /**
     * The constructor's closing invalidateAll() changes -1 to 2 before it returns.
     */
    public long dirtyFlags = -1L;

    public final NestedScrollView scrollContainer;

    public DoubtQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }

    public DoubtQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // contentView gets slot 4 (id empty_state_no_data), emptyView slot 3 (include_loading),
        // rootLayout slot 2, userInclude slot 5 and webView slot 6 (web_view_question).
        super(bindingComponent, root, 1, (View) bindings[4], (View) bindings[3], (ConstraintLayout) bindings[2], (ProfileHeaderBindingBase) bindings[5], (ObservableWebView) bindings[6]);
        this.scrollContainer = (NestedScrollView) bindings[0];
        // Slots 0 to 2 have no id entry, so mapBindings placed them by tag. Each tag is cleared
        // once its view is stored.
        this.scrollContainer.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Registered before invalidateAll() so that the include's rebind requests go through this
        // binding.
        setContainedBinding(this.userInclude);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
        // Runs the include's pending bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.userInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, so this object's lock is not held while the include checks
        // itself.
        if (this.userInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Uses bit 2 rather than 1. The include is invalidated before requestRebind() is called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 2L;
        }
        this.userInclude.invalidateAll();
        this.requestRebind();
    }

    static {
        includedLayouts = new IncludedLayouts(7);
        // The include sits under the view in slot 2, and its binding fills slot 5.
        includedLayouts.setIncludes(2, new String[]{"similar_doubt_user_include"}, new int[]{5}, new int[]{R.layout.similar_doubt_user_include});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.include_loading, 3);
        viewIdToIndex.put(R.id.empty_state_no_data, 4);
        viewIdToIndex.put(R.id.web_view_question, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
