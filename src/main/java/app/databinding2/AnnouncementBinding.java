/*
 * Connects one inflated layout to the view fields of its parent binding: mapBindings fills a
 * 7-slot array using the id table below, and the array constructor casts each slot into place.
 * Nothing is bound, so dirtyFlags is the only state. invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, each under the instance lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class AnnouncementBinding extends ProfileStatsBinding {
  public static final IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0, absent here, is cast to the root
   * ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_tv, 1);
    sViewsWithIds.put(R.id.description_tv, 2);
    sViewsWithIds.put(R.id.announcement_tv, 3);
    sViewsWithIds.put(R.id.teacher_image_iv, 4);
    sViewsWithIds.put(R.id.time_tv, 5);
    sViewsWithIds.put(R.id.got_it_tv, 6);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // this is an instance of a binding, per instance we have a different dirty flags information
  public long dirtyFlags = -1L;

  public AnnouncementBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AnnouncementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (com.dornerio.tbapp.android.register.NetworkCircularImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing only marks the binding clean.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
