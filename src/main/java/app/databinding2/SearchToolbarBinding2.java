/*
 * Binds a layout in which slot 0, the only slot of the three-slot mapBindings array absent from
 * the id table, is cast to Toolbar and handed to the parent instead of being kept in a field here.
 * With no variables or observed fields, dirtyFlags is the only state kept. invalidateAll sets it
 * and requests a rebind, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class SearchToolbarBinding2 extends SearchToolbarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarNavigationIv, 1);
    sViewsWithIds.put(R.id.searchView, 2);
  }

  // this is an instance of a binding, per instance we have a different dirty flags information
  public long dirtyFlags = -1L;

  public SearchToolbarBinding2( DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SearchToolbarBinding2( DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SearchView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[0]
        , (android.widget.ImageView) bindings[1]
    );
    // toolbar is inherited; its tag is cleared once mapBindings has read it.
    this.toolbar.setTag(null);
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
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setSearching(Boolean isSearching) {
    this.searching = isSearching;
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
