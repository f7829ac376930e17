/*
 * Resolves a 26-slot view array for the test item layout, hands 25 views to the base constructor
 * and keeps slot 0 as rootLayout. viewsWithIds gives ids to slots 2 to 25, while slot 1, itemCl,
 * has no id entry, and the constructor clears its tag along with the root's. No variables are
 * bound: executeBindings only clears dirtyFlags, and invalidateAll sets the mask to 1 and asks for
 * a rebind.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;

import androidx.databinding.DataBindingComponent;

public class TestItemBindingImpl3 extends TestItemBindingBase {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds;

  /**
   * Starts at -1, so every bit is set and the binding counts as pending until the first executeBindings() call.
   */
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public TestItemBindingImpl3(DataBindingComponent bindingComponent, View root) {
      // 26 slots: root at 0, itemCl at 1, and the 24 id entries in viewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, includes, viewsWithIds));
  }
  public TestItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each index follows viewsWithIds, for example correctCountTv is bindings[21] and
      // wrongCountTv is bindings[23], while the argument order follows the base constructor.
      super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
          , (com.airbnb.lottie.LottieAnimationView) bindings[5]
          , (com.airbnb.lottie.LottieAnimationView) bindings[13]
          , (android.widget.TextView) bindings[21]
          , (android.widget.TextView) bindings[20]
          , (android.widget.TextView) bindings[7]
          , (android.widget.TextView) bindings[14]
          , (android.view.View) bindings[19]
          , (android.widget.ImageView) bindings[4]
          , (android.widget.TextView) bindings[18]
          , (android.widget.TextView) bindings[15]
          , (android.widget.TextView) bindings[25]
          , (android.widget.TextView) bindings[24]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (com.google.android.material.card.MaterialCardView) bindings[8]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
          , (com.google.android.material.card.MaterialCardView) bindings[10]
          , (android.widget.ImageView) bindings[12]
          , (android.widget.TextView) bindings[17]
          , (com.airbnb.lottie.LottieAnimationView) bindings[16]
          , (android.view.View) bindings[6]
          , (android.view.View) bindings[2]
          , (android.view.View) bindings[3]
          , (android.widget.TextView) bindings[23]
          , (android.widget.TextView) bindings[22]
          );
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      // itemCl is the only mapped view besides the root whose tag is cleared here.
      this.itemCl.setTag(null);
      // setRootTag(root) must run before invalidateAll(), so the root is linked to this binding before the first rebind
      // is requested.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          // Clearing the mask is the whole pass; no view is touched.
          dirtyFlags = 0;
      }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Any set bit counts as pending; the mask is read under the lock the writers use.
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assigns 1 outright, replacing the initial -1; requestRebind() then schedules the pass
          // that runs executeBindings().
          dirtyFlags = 1;
      }
      requestRebind();
  }

  static {
      viewsWithIds = new SparseIntArray();
      // Numbering starts at 2 because slot 0 is the root and slot 1 is itemCl, neither of which
      // has an entry here.
      viewsWithIds.put(R.id.vertical_divider, 2);
      viewsWithIds.put(R.id.vertical_divider_second, 3);
      viewsWithIds.put(R.id.number_oval_iv, 4);
      viewsWithIds.put(R.id.attempted_tick_lav, 5);
      viewsWithIds.put(R.id.timeline_iv, 6);
      viewsWithIds.put(R.id.entity_count_tv, 7);
      viewsWithIds.put(R.id.test_item_cv, 8);
      viewsWithIds.put(R.id.all_cl, 9);
      viewsWithIds.put(R.id.test_logo_cv, 10);
      viewsWithIds.put(R.id.test_logo_cl, 11);
      viewsWithIds.put(R.id.test_logo_iv, 12);
      viewsWithIds.put(R.id.ballLav, 13);
      viewsWithIds.put(R.id.entity_type_tv, 14);
      viewsWithIds.put(R.id.quiz_rank_tv, 15);
      viewsWithIds.put(R.id.text_loader_lav, 16);
      viewsWithIds.put(R.id.test_name_tv, 17);
      viewsWithIds.put(R.id.practice_attempted_questions_count_tv, 18);
      viewsWithIds.put(R.id.horizontal_divider, 19);
      viewsWithIds.put(R.id.correct_heading_tv, 20);
      viewsWithIds.put(R.id.correct_count_tv, 21);
      viewsWithIds.put(R.id.wrong_heading_tv, 22);
      viewsWithIds.put(R.id.wrong_count_tv, 23);
      viewsWithIds.put(R.id.skipped_heading_tv, 24);
      viewsWithIds.put(R.id.skipped_count_tv, 25);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist with a local field count of 0, so this always reports no
        // change.
        return false;
    }
}
