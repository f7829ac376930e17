/*
 * Binds a card with a call icon, an invite text and a request button inside an inner
 * skill_book_now ConstraintLayout. Every view, root included, goes to RequestCardBaseBinding.
 * mapBindings fills a five-slot array with the root at slot 0 and the ids at slots 1 to 4. The
 * array constructor passes slots 0, 2, 3, 4 and 1, the order the superclass expects. No variables
 * are bound, so executeBindings only clears dirtyFlags and hasPendingBindings only reads it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dornerio.tbapp.select.R;

public class SkillBookBinding extends RequestCardBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.skill_book_now, 1);
    sViewsWithIds.put(R.id.callIv, 2);
    sViewsWithIds.put(R.id.invite_friends_tv, 3);
    sViewsWithIds.put(R.id.request_button, 4);
  }

  public long dirtyFlags = -1;
  public SkillBookBinding(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public SkillBookBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1, the inner layout, goes last because it fills skillBookLayout, the superclass's final
    // parameter.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (MaterialButton) bindings[4]
        , (ConstraintLayout) bindings[1]
        );
    // The superclass set rootLayout from slot 0, so the tag is cleared on the root view.
    this.rootLayout.setTag(null);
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
