/*
 * Binds the question navigation panel to TabsBinding, including two copies of a horizontal divider
 * layout as child bindings. mapBindings fills 18 slots: slot 0 is the root ConstraintLayout, slots
 * 2 and 3 hold the included bindings, and the rest hold views found by id. executeBindings,
 * hasPendingBindings and invalidateAll each act on this binding first and then on sectionOne and
 * sectionTwo. As a result, the children rebind and report pending work together with the parent.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.databinding7.PlaceholderViewBinding;
import androidx.databinding.DataBindingComponent;

public class QuestionNavBindingImpl extends TabsBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Layout index 0 (the root) includes divider_horizontal twice, into slots 2 and 3; 18 is the
    // total slot count, matching the count given to mapBindings.
    sIncludes = new IncludedLayouts(18);
    sIncludes.setIncludes(0, 
            new String[] {"divider_horizontal", "divider_horizontal"},
            new int[] {2, 3},
            new int[] {com.dornerio.tbapp.ui.R.layout.divider_horizontal, com.dornerio.tbapp.ui.R.layout.divider_horizontal});
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 and 4 to 17; slots 2 and 3 are taken by the includes and slot 0 by
    // the root.
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.vertical_divider, 1);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.tab_tl, 4);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.info_iv, 5);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.info_tv, 6);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.marked_for_review_iv, 7);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.marked_for_review_tv, 8);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.unattempted_question_iv, 9);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.unattempted_question_tv, 10);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.unseen_question_iv, 11);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.unseen_question_tv, 12);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.attempted_question_iv, 13);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.attempted_for_review_tv, 14);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.no_option_selected_question_iv, 15);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.no_option_selected_question_tv, 16);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.nav_views_rv, 17);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public QuestionNavBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // The child bindings run after dirtyFlags is cleared, so their views are updated in the same
    // pass.
    executeBindingsOn(sectionOne);
    executeBindingsOn(sectionTwo);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending included binding counts as pending work for the whole panel.
    if (sectionOne.hasPendingBindings()) {
      return true;
    }
    if (sectionTwo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 2 (0x4) where the single-layout bindings use bit 0; any nonzero value makes
        // hasPendingBindings return true.
        dirtyFlags = 0x4L;
    }
    sectionOne.invalidateAll();
    sectionTwo.invalidateAll();
    requestRebind();
  }

  public QuestionNavBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count here is 2, not 0. View parameters follow the alphabetical order of
    // their ids, from attempted_for_review_tv first to vertical_divider last, with the two
    // includes in the third and sixth positions.
    super(bindingComponent, root, 2
        , (TextView) bindings[14]
        , (ImageView) bindings[13]
        , (PlaceholderViewBinding) bindings[2]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (PlaceholderViewBinding) bindings[3]
        , (ImageView) bindings[7]
        , (TextView) bindings[8]
        , (RecyclerView) bindings[17]
        , (ImageView) bindings[15]
        , (TextView) bindings[16]
        , (TabLayout) bindings[4]
        , (ImageView) bindings[9]
        , (TextView) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
        , (View) bindings[1]
        );
    // Registers both included bindings as children of this binding before invalidateAll reaches
    // them.
    this.setContainedBinding(this.sectionOne);
    this.setContainedBinding(this.sectionTwo);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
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
