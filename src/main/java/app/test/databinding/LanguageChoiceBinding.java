/*
 * Concrete subclass of AbstractLanguageChoiceBinding for a layout with a ConstraintLayout root.
 * mapBindings fills six slots using the id table. The constructor passes slots 3, 4, 5, 1 and 2 to
 * the abstract base, which stores them as the list, checkbox, info text, divider and title, and it
 * keeps slot 0 as rootLayout. A dirty flag is all the state that changes afterward: invalidateAll
 * sets it and executeBindings clears it, both under the instance lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.test.R;

public class LanguageChoiceBinding extends AbstractLanguageChoiceBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  // Ids of the bound views, mapped to their index in the bindings array.
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider_below_title, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.choose_lang_container_rv, 3);
    sViewsWithIds.put(R.id.default_lang_cb, 4);
    sViewsWithIds.put(R.id.default_lang_info_tv, 5);
  }

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public LanguageChoiceBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root at index 0 and the five ids at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LanguageChoiceBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the base constructor: slot 3 becomes chooseLanguageRv and slot 1 becomes
    // dividerView. Renumbering the id table means reordering these casts to match.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, after the base fields and rootLayout are set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, so the -1 set at construction collapses to 0x1.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that executeBindings() uses to clear them.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag and updates no view, so the base fields keep whatever the views already
      // show.
      this.dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored, and dirtyFlags is left untouched.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, and this returns false for every change.
        return false;
    }
}
