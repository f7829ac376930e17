/*
 * Binds a prompt card with a MaterialCardView root, a text and a button, and no includes or
 * variables. mapBindings fills a three-slot array. The long constructor hands the button and text
 * to the parent and keeps the root card here. The dirty flag only records a pending rebind,
 * because executeBindings applies nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class TimeSettingsPromptBinding extends ButtonTwoLabelBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView21, 1);
    sViewsWithIds.put(R.id.btnGotoTimeSettings, 2);
  }

  public final MaterialCardView cardView;

  public TimeSettingsPromptBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public TimeSettingsPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, then slot 2 and slot 1, and null for the parent's third view, which
    // this layout does not provide.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        , null
        );
    this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 1 is the only flag bit, since there are no local fields.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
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
