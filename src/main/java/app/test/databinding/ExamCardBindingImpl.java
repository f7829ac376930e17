/*
 * Wires ExamCardBinding to an inflated card. mapBindings fills a three-slot array with the root
 * card at slot 0, the image at slot 1 and the id text at slot 2. The array constructor passes them
 * to the superclass in the order text, image, card. No variables are declared, so a rebind only
 * resets dirtyFlags.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;

public class ExamCardBindingImpl extends ExamCardBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.exam_img, 1);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.exam_id, 2);
  }

  public long dirtyFlags = -1L;

  public ExamCardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the card root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  public ExamCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (MaterialCardView) bindings[0]
        );
    // Clears the plain tag on the card, which is the root at slot 0, before setRootTag records
    // this binding on the root view.
    this.card.setTag(null);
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
