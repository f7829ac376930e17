/*
 * Concrete PersonalMentorBinding whose root ConstraintLayout is itself the contentLayout field.
 * The short constructor maps the inflated tree into eight slots via sViewsWithIds, and the long
 * one reorders them into the superclass parameters, clears the root tag and marks the binding
 * dirty. No variables or observable fields are bound, so executeBindings only resets dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class PersonalMentorCardBinding extends PersonalMentorBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 7 go to these ids in the order they are put; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.divider_top, 1);
    sViewsWithIds.put(R.id.divider_bottom, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.personal_mentor_iv, 4);
    sViewsWithIds.put(R.id.personal_mentor_desc_tv, 5);
    sViewsWithIds.put(R.id.tv_knowMore, 6);
    sViewsWithIds.put(R.id.circular_blue_proceed, 7);
  }

  // dirty flags of pending bindings
  public long dirtyFlags = -1L;

  public PersonalMentorCardBinding(DataBindingComponent bindingComponent,
      View view) {
    // Count 8 is the root slot plus the seven ids.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  public PersonalMentorCardBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Arguments follow the superclass order, not slot order: slot 7 (circular_blue_proceed) comes
    // first and slot 0, the root, second as contentLayout.
    super(bindingComponent, view, 0
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (View) bindings[2]
        , (View) bindings[1]
        , (TextView) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    // The root has no field of its own here, so its tag is cleared through contentLayout.
    this.contentLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions and requests a new rebind to refresh UI with new data.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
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

  /*
   * Executes pending bindings.
   */
  @Override
  public void executeBindings(){
    synchronized(this)
    {
      dirtyFlags=0L;
    }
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
