/*
 * Binds a layout whose slot 0 is a MaterialCardView kept in this class's card field, with a
 * MaterialButton and two TextViews in slots 1 to 3 passed to the parent. mapBindings fills four
 * slots; the array constructor casts them, clears the card's tag, tags the root with this binding
 * and marks it dirty. dirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class TimeSettingsBinding extends ButtonTwoLabelBinding {
  /**
   * It is initialized in its declaration, unlike sViewsWithIds, because there are no includes to
   * build.
   */
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView22, 1);
    sViewsWithIds.put(R.id.textView21, 2);
    sViewsWithIds.put(R.id.btnGotoTimeSettings, 3);
  }

  // views
  public final com.google.android.material.card.MaterialCardView card;

  // this is an instance of a binding, per instance we have a different dirty flags information
  public long dirtyFlags = -1;

  public TimeSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TimeSettingsBinding( DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order, so slot 3 comes first and slots 2 and 1 are
    // reversed.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.card.setTag(null);
    setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
