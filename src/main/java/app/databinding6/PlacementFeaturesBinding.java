/*
 * Binds a section with a title, a subtext and a RecyclerView under a ConstraintLayout root,
 * passing the three inner views to TwoTextRecyclerBinding. The two-argument constructor builds a
 * four-slot array with mapBindings, with the root at slot 0 and the ids at slots 1 to 3. The array
 * constructor then fills the fields, clears the root's layout tag, tags the root with this binding
 * and calls invalidateAll.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.select.R;

public class PlacementFeaturesBinding extends TwoTextRecyclerBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.placement_features_tv, 1);
    sViewsWithIds.put(R.id.placement_features_subtext_tv, 2);
    sViewsWithIds.put(R.id.why_scholarship_rv, 3);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public PlacementFeaturesBinding(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

  public PlacementFeaturesBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The title at slot 1 is passed as titleTv and the subtext at slot 2 as subtextTv, so the
    // fields hold the matching views.
    super(bindingComponent, root, 0, (TextView) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id yet stores nothing, so setting any variable has no effect on
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever marks this
        // binding dirty.
        return false;
    }
}
