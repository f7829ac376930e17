/*
 * Concrete StudentCardBinding whose root MaterialCardView is studentCardView. The short
 * constructor maps the inflated tree into eight slots through sViewsWithIds, and the long one
 * reorders the slots into the superclass parameters, clears the root tag and marks the binding
 * dirty. With no variables or observed fields, executeBindings only resets dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingComponent;

public class StudentTestimonialBinding2 extends StudentCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns slots 1 to 7 to these ids in the order they are put; slot 0 is the root card.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.selections_cl, 1);
    sViewsWithIds.put(R.id.student_iv, 2);
    sViewsWithIds.put(R.id.student_profile_photo_iv, 3);
    sViewsWithIds.put(R.id.student_name_tv, 4);
    sViewsWithIds.put(R.id.student_ranking_tv, 5);
    sViewsWithIds.put(R.id.inverted_commans_iv, 6);
    sViewsWithIds.put(R.id.student_testimonial_tv, 7);
  }

  // dirty flags of pending bindings
  public long dirtyFlags = -1L;

  public StudentTestimonialBinding2(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  public StudentTestimonialBinding2(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Superclass order, not slot order: slot 6 (inverted_commans_iv) first, slot 1 second, slot 0
    // (the root) third as studentCardView, then slots 2, 4, 3, 5 and 7.
    super(bindingComponent, view, 0
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (MaterialCardView) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    // The root tag is cleared through studentCardView, since this class has no separate root
    // field.
    this.studentCardView.setTag(null);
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
      // Nonzero from construction until executeBindings clears it.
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
