/*
 * Concrete binding for a screen with a WebView found by id plus two child bindings from included
 * layouts. mapBindings fills four slots, the superclass receives the WebView and both children,
 * and each state method works on mDirtyFlags first and then repeats the call on the two children.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding7.ToolbarBinding;
import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class TestWebViewBinding extends WebQuestionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray sViewsWithIds;

  // Included layouts at binding indices 1 and 2; views bound by id
  static {
    // Parent slot 0 holds both includes, which land in slots 1 and 2; the two layout ids come from
    // different R classes.
    sIncludes.setIncludes(0, new String[]{"item_test_instructions_shimmer_loading", "empty_state_no_network"}, new int[]{1, 2}, new int[]{R.layout.item_test_instructions_shimmer_loading, com.dornerio.tbapp.ui.R.layout.empty_state_no_network});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.instructions_tv, 3);
  }

  // Nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public TestWebViewBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, the includes at 1 and 2, and the WebView at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TestWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    super(bindingComponent, root, 2
        , (WebView) bindings[3]
        , (app.databinding7.LinearButtonBinding) bindings[2]
        , (ScoreDetailBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers each child with this binding, so its rebind requests are forwarded here.
    setContainedBinding(this.toolbarBinding);
    setContainedBinding(this.navBarBinding);
    // invalidateAll() runs last so the whole tree is marked dirty only after every field and child binding is
    // set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(navBarBinding);
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The own flag is checked first; the children are asked only when it is zero.
    if (navBarBinding.hasPendingBindings()) {
        return true;
    }
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is 1 << 2, the bit just above the two local field slots given to the superclass
        // constructor.
        mDirtyFlags = 4;
    }
    navBarBinding.invalidateAll();
    toolbarBinding.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
