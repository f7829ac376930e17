/*
 * Turns an inflated language row into a LanguageItemBinding: three view ids map to slots 1 to 3,
 * mapBindings fills a four-slot array with the root in slot 0, and the constructor casts the slots
 * into the superclass fields. Nothing is bound, so executeBindings only resets the dirty flag that
 * invalidateAll set and scheduled.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

import androidx.databinding.DataBindingComponent;

public class LanguageItemBindingImpl extends LanguageItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The tick is slot 2 and the text slot 3, while the superclass takes the text first, so the
    // constructor passes bindings[3] before bindings[2].
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.tick_iv, 2);
    sViewsWithIds.put(R.id.lang_info, 3);
  }

  public long mDirtyFlags = -1L;

  public LanguageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LanguageItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, goes into the inherited root field instead of a field of this class.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (View) bindings[1]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        );
    // root is the inherited field just assigned by the superclass; its inflation tag is cleared
    // before setRootTag stores this binding on the same view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
