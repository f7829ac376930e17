/*
 * Concrete binding for a discussion screen: a WebView inside a pull-to-refresh container, a loader
 * with a progress bar and text, and an included empty-state layout bound as
 * BottomSheetBaseBinding. The public constructor locates the views by id and the include, and the
 * array constructor hands them to WebViewBinding and nests the included binding. Every binding
 * call is forwarded to that child once this binding's own flags are handled.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.doubt.databinding.BottomSheetBaseBinding;
import com.dornerio.tbapp.doubt.R;

public class DiscussBinding extends WebViewBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(7);
    // Slot 0, the root, includes one layout, which is placed in slot 1 and cast to
    // BottomSheetBaseBinding below.
    sIncludes.setIncludes(0, new String[]{"common_empty_state"}, new int[]{1}, new int[]{R.layout.common_empty_state});
    sViewsWithIds = new SparseIntArray();
    // These view ids come from a different R class than the included layout, so both resource sets
    // must be available at build time.
    sViewsWithIds.put(com.dornerio.tbapp.R.id.pull_to_refresh_container, 2);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.discuss_container_webview, 3);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.discuss_loader, 4);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.progress_bar, 5);
    sViewsWithIds.put(com.dornerio.tbapp.R.id.progress_bar_text, 6);
  }

  // views
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  public DiscussBinding(DataBindingComponent component, View root) {
    // 7 matches IncludedLayouts(7): the root, the include, and the five ids in slots 2 to 6.
    this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    // Clearing first means a change raised while bottomSheet binds marks this binding dirty again.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(bottomSheet);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Checked after this binding's own flags, so a clean parent still reports pending work left in
    // the child.
    if (bottomSheet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 2 sets bit 1; bit 0 is left for bottomSheet, the one local field.
      mDirtyFlags = 2L;
    }
    // bottomSheet keeps its own flags, so it must be invalidated directly.
    bottomSheet.invalidateAll();
    requestRebind();
  }

  public DiscussBinding(DataBindingComponent component, View root, Object[] boundObjects) {
    // The argument order follows the superclass parameters, not slot order. A slot holding a
    // different type throws ClassCastException here.
    super(component, root, 1
      , (WebView) boundObjects[3]
      , (LinearLayout) boundObjects[4]
      , (BottomSheetBaseBinding) boundObjects[1]
      , (ProgressBar) boundObjects[5]
      , (TextView) boundObjects[6]
      , (SwipeRefreshLayout) boundObjects[2]);
    setContainedBinding(bottomSheet);
    this.rootLayout = (RelativeLayout) boundObjects[0];
    // The root's tag is cleared before setRootTag links this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, because it uses bottomSheet.
    invalidateAll();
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
