/*
 * Concrete binding for a language list item. A static table maps four view ids to slots 1 to 4;
 * the public constructor finds those views and the root under the item view, and the array
 * constructor passes them to CardImageBinding2. It has no variables or observed fields, so
 * executeBindings only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;

public class ChangeLanguageItemBinding extends CardImageBinding2 {

  public static final IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is reserved for the root, so the ids start at slot 1.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.change_lang_iv, 1);
    sViewsWithIds.put(R.id.change_lang_name_tv, 2);
    sViewsWithIds.put(R.id.change_lang_alt_text_tv, 3);
    sViewsWithIds.put(R.id.change_lang_tick_iv, 4);
  }

  public long mDirtyFlags = -1L;

  public ChangeLanguageItemBinding(DataBindingComponent component, View root) {
    // 5 slots: the root and the four ids. No layouts are included.
    this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public ChangeLanguageItemBinding(DataBindingComponent component, View root,
                                   Object[] boundObjects) {
    // With no local fields, invalidateAll marks everything dirty with bit 0 (value 1). Each cast
    // must match the view found for its slot.
    super(component, root, 0
      , (TextView) boundObjects[3]
      , (MaterialCardView) boundObjects[0]
      , (ImageView) boundObjects[1]
      , (TextView) boundObjects[2]
      , (ImageView) boundObjects[4]);
    // cardView's tag is cleared before setRootTag links this binding to the root view.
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
