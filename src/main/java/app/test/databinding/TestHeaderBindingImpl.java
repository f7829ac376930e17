/*
 * Binds the test screen header to ProgressStatusBinding. mapBindings fills eight slots: the root
 * ConstraintLayout at 0 and seven views at 1 to 7, from progress_pb through nav_iv. The root is
 * kept in rootLayout and the seven views go to the superclass. With no variables, executeBindings
 * only clears dirtyFlags, and hasPendingBindings is true only while dirtyFlags is nonzero.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class TestHeaderBindingImpl extends ProgressStatusBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.progress_pb, 1);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.pause_iv, 2);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.timer_tv, 3);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.submit_section_tv, 4);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.section_info_iv, 5);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.lang_iv, 6);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.nav_iv, 7);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public TestHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public TestHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments run in the alphabetical order of the ids (lang_iv, nav_iv, pause_iv, progress_pb,
    // section_info_iv, submit_section_tv, timer_tv), so the slots go 6, 7, 2, 1, 5, 4, 3; each
    // cast must match the view type at that slot.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[2]
        , (ProgressBar) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0 and requests a rebind, so the first executeBindings pass is scheduled from
    // construction.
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
