/*
 * Concrete binding for the FAQ item layout: it maps five slots and passes all of them, root
 * included, to FaqItemBaseBinding2. There are no variables or includes, so the binding cycle only
 * tracks a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

public class FaqItemBinding2 extends FaqItemBaseBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    // Ids fill slots 1–4; slot 0, the root, is located by tag.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.passes_faq_item_divider, 1);
    viewsWithIds.put(R.id.faqs_heading_tv, 2);
    viewsWithIds.put(R.id.faq_content_tv, 3);
    viewsWithIds.put(R.id.faq_down_button_iv, 4);
  }

  public FaqItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, indices 0–4, all read by the next constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }
  public FaqItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed as rootLayout, so the base's rootLayout field is the root view itself.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
        );
    // Clears the root's lookup tag, then setRootTag tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
