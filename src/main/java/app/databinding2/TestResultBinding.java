/*
 * Concrete GuidelineCardBinding built from an inflated tree: mapBindings fills a thirteen-slot
 * array from the include and id tables, and the long constructor casts slots into the parent's
 * fields, keeps slot 0 as rootLayout, links the included binding, tags the root and calls
 * invalidateAll. Its executeBindings only clears its flags and runs the included binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.databinding7.PlaceholderViewBinding;
import androidx.databinding.DataBindingComponent;

public class TestResultBinding extends GuidelineCardBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 holds an include of divider_horizontal from the separate ui R class, whose binding
    // goes to slot 1; eleven ids take slots 2 to 12, giving 13 in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"divider_horizontal"},
        new int[] {1},
        new int[] {com.dornerio.tbapp.ui.R.layout.divider_horizontal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.R.id.imageView17, 2);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.testTitleTv, 3);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.guideline2, 4);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.guideline3, 5);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.textView35, 6);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.textView36, 7);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.textView37, 8);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.testQstnCountTv, 9);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.testMarksTv, 10);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.testTimeTv, 11);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.textView38, 12);
  }

  // Bit flags of bindings still waiting to be executed.
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public TestResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public TestResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field; the two Guideline slots 4 and 5 come first in the parent's parameter
    // list, so argument order follows the parent, not slot order.
    super(bindingComponent, root, 1
        , (Guideline) bindings[4]
        , (Guideline) bindings[5]
        , (ImageView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (PlaceholderViewBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the inherited tabs binding to this one, after rootLayout is set, so rebind requests
    // from it route through this binding.
    setContainedBinding(this.tabs);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone replaces the initial -1L; tabs is invalidated as well, so both sides
        // report pending work until executed.
        mDirtyFlags = 0x2L;
    }
    tabs.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work when tabs has any.
    if (tabs.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(tabs);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
