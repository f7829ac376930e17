/*
 * Binds a layout that holds a winner image list. The id table gives the RecyclerView slot 1,
 * mapBindings fills a two-slot array with the root at slot 0, and the constructor keeps the root
 * in winnerRecyclerLayout and passes the list to the base class. The dirty flag is the only state;
 * executeBindings clears it without touching any view.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.scholarship_module.R;

public class WinnerRecyclerBinding extends RecyclerBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scholarship_winner_image_rv, 1);
  }

  // views
  @NonNull
  public final ConstraintLayout winnerRecyclerLayout;

  public WinnerRecyclerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public WinnerRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The root comes from slot 0; its tag is cleared before setRootTag links it to this binding.
    this.winnerRecyclerLayout = (ConstraintLayout) bindings[0];
    this.winnerRecyclerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0 and schedules a rebind; the flag starts at all ones, becomes 0x1 during
   * construction and returns to 0 in executeBindings.
   */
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
