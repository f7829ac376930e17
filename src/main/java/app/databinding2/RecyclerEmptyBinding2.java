/*
 * Binds a layout whose root LinearLayout holds a RecyclerView and a title text for the no-data
 * state. Mapping places them in slots 1 and 2, and the constructor forwards them to
 * TitleRecyclerBinding. This class keeps the root, tags it and marks the binding dirty. No
 * variables are bound, so a rebind only clears the flag.
 */
package app.databinding2;

import app.test.databinding.TitleRecyclerBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class RecyclerEmptyBinding2 extends TitleRecyclerBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * recycler takes slot 1 and nodata_title slot 2. With the root in slot 0, that gives the array
   * size 3 used by mapBindings.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler, 1);
    sViewsWithIds.put(R.id.nodata_title, 2);
  }

  /**
   * Dirty mask: -1 at first, 1 after invalidateAll and 0 after executeBindings. Only zero means
   * nothing is pending.
   */
  public long mDirtyFlags = -1;

  public final LinearLayout emptyLayout;

  public RecyclerEmptyBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public RecyclerEmptyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in reverse: the text from slot 2 comes before the list from slot 1,
    // matching the parent's parameter order.
    super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
    // The root is a LinearLayout held here. Its tag is cleared before setRootTag stores this
    // binding on the root.
    this.emptyLayout = (LinearLayout) bindings[0];
    this.emptyLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
