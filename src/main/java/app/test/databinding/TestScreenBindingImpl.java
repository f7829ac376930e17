/*
 * Binds the test question screen to WebQuestionBinding2. mapBindings fills twenty slots from
 * sViewsWithIds, covering the top toolbar, question number, clock, marking texts, the report,
 * bookmark and review icons, two ObservableWebView instances, a ScrollView container and the jump
 * controls. The root at slot 0 goes to the superclass as a ConstraintLayout parameter rather than
 * being kept in a field of this class. No variables are declared, so a rebind only clears
 * dirtyFlags.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornerio.tbapp.base_question.ObservableWebView;

import androidx.databinding.DataBindingComponent;

public class TestScreenBindingImpl extends WebQuestionBinding2 {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 19 come from these ids and slot 0 is the root, which gives the 20 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.test_top_toolbar_ll, 1);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.question_number_tv, 2);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.vertical_divider, 3);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.clock_iv, 4);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.clock_tv, 5);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.positive_marking_tv, 6);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.negative_marking_tv, 7);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.skipped_marking_ll, 8);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.skipped_marking_tv, 9);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.report_iv, 10);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.bookmark_iv, 11);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.marked_for_review_iv, 12);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.options_questions_webview, 13);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.webView_container, 14);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.options_webview, 15);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.imageView4, 16);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.scroll_to_bottom, 17);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.jump_to_text, 18);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.jump_to_image, 19);
  }

  /**
   * All bits are set at the start; the constructor's invalidateAll narrows this to bit 0 until
   * executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public TestScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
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

  public TestScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the alphabetical order of the ids, from bookmark_iv first to
    // webView_container last, with the slot-0 root in fourth position. Slot 14 is cast to
    // ScrollView and slot 17 to ConstraintLayout, so each cast must match the view type in the
    // layout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[11]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[16]
        , (ImageView) bindings[19]
        , (TextView) bindings[18]
        , (ImageView) bindings[12]
        , (TextView) bindings[7]
        , (ObservableWebView) bindings[13]
        , (ObservableWebView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[17]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (ScrollView) bindings[14]
        );
    // Clears the plain tag on headerLayout, an inherited field, then setRootTag records this
    // binding on root.
    this.headerLayout.setTag(null);
    setRootTag(root);
    // Marks bit 0 and requests the first binding pass.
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
