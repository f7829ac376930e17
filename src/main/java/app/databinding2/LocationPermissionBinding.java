/*
 * Binds a layout whose root is a LinearLayout: mapBindings fills a 6-slot array from the id table,
 * and the array constructor casts slots 1 to 5 into the parent's image, button and text fields.
 * With no variables or observed fields, dirtyFlags is the whole state. invalidateAll sets it and
 * requests a rebind, executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class LocationPermissionBinding extends TwoButtonBinding {
  /**
   * It is null because the layout includes no other layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView7, 1);
    sViewsWithIds.put(R.id.textView16, 2);
    sViewsWithIds.put(R.id.textView17, 3);
    sViewsWithIds.put(R.id.location_allow_btn, 4);
    sViewsWithIds.put(R.id.location_no_thanks_tv, 5);
  }
  // views
  public final android.widget.LinearLayout rootLayout;

  // this is an instance of a binding, per instance we have a different dirty flags information
  public long dirtyFlags = -1L;

  public LocationPermissionBinding( DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LocationPermissionBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 4 and 5 are both cast to Button, in the parent's parameter order rather than slot
    // order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the binding pending until the scheduled executeBindings runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
