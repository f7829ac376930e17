/*
 * Connects CardImageBinding to an inflated parent card. mapBindings fills two slots: the root
 * MaterialCardView at 0 and the parent_iv image at 1. The constructor passes the image, then the
 * card, to the superclass. There are no variables or observed fields, so executeBindings only
 * resets dirtyFlags after invalidateAll requests a rebind.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;

public class ParentCardBindingImpl extends CardImageBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.parent_iv, 1);
  }

  public long dirtyFlags = -1L;

  public ParentCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 for the root card and slot 1 for the single mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

  public ParentCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaterialCardView) bindings[0]
        );
    // Clears the plain tag on cardView, then setRootTag records this binding on root.
    this.cardView.setTag(null);
    setRootTag(root);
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
