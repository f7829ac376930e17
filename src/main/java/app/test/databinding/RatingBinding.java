/*
 * Concrete binding for a rating card: mapBindings walks the inflated tree into a sixteen-slot
 * array, the superclass receives fifteen child views, and the root MaterialCardView stays here.
 * mDirtyFlags tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it under the same lock.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class RatingBinding extends TestAnalysisScoreBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Views bound by id
  static {
    // Ids take slots 1 to 15 and slot 0 is the root, so a new id would need slot 16 and a larger
    // count passed to mapBindings.
    sViewsWithIds.put(R.id.all_stars_cl, 1);
    sViewsWithIds.put(R.id.feedback_submitted_tv, 2);
    sViewsWithIds.put(R.id.rate_tv, 3);
    sViewsWithIds.put(R.id.quality_tv, 4);
    sViewsWithIds.put(R.id.stars_cl, 5);
    sViewsWithIds.put(R.id.one_rating_Iv, 6);
    sViewsWithIds.put(R.id.very_bad_tv, 7);
    sViewsWithIds.put(R.id.two_rating_Iv, 8);
    sViewsWithIds.put(R.id.bad_tv, 9);
    sViewsWithIds.put(R.id.three_rating_Iv, 10);
    sViewsWithIds.put(R.id.average_tv, 11);
    sViewsWithIds.put(R.id.four_rating_Iv, 12);
    sViewsWithIds.put(R.id.good_tv, 13);
    sViewsWithIds.put(R.id.five_rating_Iv, 14);
    sViewsWithIds.put(R.id.very_good_tv, 15);
  }

  // Nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public final MaterialCardView rootCard;

  public RatingBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    // Arguments follow the superclass parameter order, not slot order; for example bindings[11],
    // the average_tv view, is second. A cast throws ClassCastException if a layout view changes
    // type.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (ImageView) bindings[14]
        , (ImageView) bindings[12]
        , (TextView) bindings[13]
        , (ImageView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[10]
        , (ImageView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[15]
        );
    this.rootCard = (MaterialCardView) bindings[0];
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a pass just resets the flag to zero, making
        // hasPendingBindings false until the next invalidateAll.
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id, stores nothing and reports it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
