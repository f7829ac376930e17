/*
 * Concrete binding for a toolbar layout with a section progress area, built on ScreenBaseBinding.
 * mapBindings fills seven slots: the root toolbar, a linear layout kept here as rootLayout, an
 * included multi-text toolbar, a navigation image, and the progress container, bar and text. The
 * include becomes a contained binding, and invalidate, pending checks and execution are all
 * forwarded to it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionProgressToolbarBinding extends ScreenBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Seven slots; the include sits under slot 1 (the linear layout) and fills slot 2.
    includes = new ViewDataBinding.IncludedLayouts(7);
    includes.setIncludes(1
        , new String[] {"toolbar_mutiple_textviews"}
        , new int[] {2}
        , new int[] {com.dornerio.tbapp.ui.R.layout.toolbar_mutiple_textviews});
    // Ids fill slots 3–6; slots 0 and 1 are found by tag and slot 2 by the include.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.dornerio.tbapp.ui.R.id.toolbar_navigation_iv, 3);
    viewsWithIds.put(com.dornerio.tbapp.ui.R.id.section_progress_container, 4);
    viewsWithIds.put(com.dornerio.tbapp.ui.R.id.section_progress, 5);
    viewsWithIds.put(com.dornerio.tbapp.ui.R.id.section_progress_text, 6);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public SectionProgressToolbarBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  public SectionProgressToolbarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 matches the single included binding; the casts follow
    // ScreenBaseBinding's parameter order.
    super(bindingComponent, root, 1
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (ToolbarMultipleTextViewsBinding) bindings[2]
        );
    // rootLayout holds slot 1, not the root; the root at slot 0 is the toolbar.
    this.rootLayout = (android.widget.LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Both tag-located views have their lookup tags cleared.
    this.toolbar.setTag(null);
    setContainedBinding(this.includedToolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 (0x2), leaving bit 0 clear, which matches the local field count of one.
        mDirtyFlags = 0x2L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // After this binding's flags are cleared, only the included toolbar has bindings to run.
      ViewDataBinding.executeBindingsOn(includedToolbar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
