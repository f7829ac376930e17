/*
 * Binds the top rankers layout, whose root is a MaterialCardView. mapBindings fills twenty-two
 * slots from the root. The constructor casts slots 1 to 21 into RankerCardsBinding's fields and
 * keeps slot 0 as rootCard. The id table lists second place first, then first, then third, so slot
 * numbers do not follow place order. A dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package testseries.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.mivivo_module.R;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public class TopRankersBinding extends RankerCardsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 cover second place, 8 to 14 first place and 15 to 21 third place. Each block
    // runs container, divider view, card, image, name, marks, rank.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.second_image_cl, 1);
    sViewsWithIds.put(R.id.view_second, 2);
    sViewsWithIds.put(R.id.card_second_iv, 3);
    sViewsWithIds.put(R.id.second_image_iv, 4);
    sViewsWithIds.put(R.id.second_ranker_name_tv, 5);
    sViewsWithIds.put(R.id.second_ranker_marks_tv, 6);
    sViewsWithIds.put(R.id.second_rank_tv, 7);
    sViewsWithIds.put(R.id.first_image_cl, 8);
    sViewsWithIds.put(R.id.view2, 9);
    sViewsWithIds.put(R.id.card_first_iv, 10);
    sViewsWithIds.put(R.id.first_image_iv, 11);
    sViewsWithIds.put(R.id.first_ranker_name_tv, 12);
    sViewsWithIds.put(R.id.first_ranker_marks_tv, 13);
    sViewsWithIds.put(R.id.first_ran_tv, 14);
    sViewsWithIds.put(R.id.third_image_cl, 15);
    sViewsWithIds.put(R.id.view3, 16);
    sViewsWithIds.put(R.id.card_third_iv, 17);
    sViewsWithIds.put(R.id.third_image_iv, 18);
    sViewsWithIds.put(R.id.third_ranker_name_tv, 19);
    sViewsWithIds.put(R.id.third_ranker_marks_tv, 20);
    sViewsWithIds.put(R.id.third_rank_tv, 21);
  }

  public final MaterialCardView rootCard;

  public TopRankersBinding(DataBindingComponent bindingComponent, View root) {
    // Twenty-two slots: the root in slot 0 plus the 21 ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public TopRankersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // First place as an example: the card is slot 10, the container 8, the image 11, the rank 14
    // (first_ran_tv), the marks 13 and the name 12. The dividers come last: firstDivider takes
    // slot 9 (view2), secondDivider slot 16 (view3) and thirdDivider slot 2 (view_second).
    super(bindingComponent, root, 0
        , (CardView) bindings[10]
        , (CardView) bindings[3]
        , (CardView) bindings[17]
        , (ConstraintLayout) bindings[8]
        , (NetworkCircularImageView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (ConstraintLayout) bindings[1]
        , (NetworkCircularImageView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[15]
        , (NetworkCircularImageView) bindings[18]
        , (TextView) bindings[21]
        , (TextView) bindings[20]
        , (TextView) bindings[19]
        , (View) bindings[9]
        , (View) bindings[16]
        , (View) bindings[2]
        );
    // Slot 0 is cast to MaterialCardView. A root of any other type makes this cast throw.
    this.rootCard = (MaterialCardView) bindings[0];
    // Clears rootCard's tag before setRootTag stores this binding on the root view.
    this.rootCard.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind.
    invalidateAll();
  }

  /**
   * Nonzero from the start, so hasPendingBindings reports true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    // Sets no view content. Clearing the flag under the lock is the only effect.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the lock shared with executeBindings and invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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
