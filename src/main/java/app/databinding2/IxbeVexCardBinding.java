/*
 * Binds a card layout with an image card, teacher image, two tags, a close image, a button layout
 * and a name text. The id map gives these views slots 1 to 7, and the constructor casts and
 * forwards them to the parent. The root ConstraintLayout in slot 0 is kept here, tagged with this
 * binding and marked dirty. No variables exist, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class IxbeVexCardBinding extends CourseCardBinding5 {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Seven ids plus the root in slot 0 give the size 8 passed to mapBindings. A new id must take
   * the next free slot, and the size must grow with it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_cv, 1);
    sViewsWithIds.put(R.id.teacher_iv, 2);
    sViewsWithIds.put(R.id.live_now_tag, 3);
    sViewsWithIds.put(R.id.chapter_tag, 4);
    sViewsWithIds.put(R.id.cross_iv, 5);
    sViewsWithIds.put(R.id.button_cl, 6);
    sViewsWithIds.put(R.id.notes_name_tv, 7);
  }

  /**
   * Dirty mask: -1 until invalidateAll sets 1, then 0 once executeBindings runs.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout11;

  public IxbeVexCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public IxbeVexCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots reach the parent by position, not by slot number. For example, button_cl (slot 6) is
    // the first view argument and teacher_iv (slot 2) is the last. Putting a slot where the parent
    // expects another type throws ClassCastException when the binding is created.
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[2]
            );
    // The root is stored in this class's own field, and its tag is cleared before setRootTag
    // attaches this binding to the root view.
    this.rootLayout11 = (ConstraintLayout) bindings[0];
    this.rootLayout11.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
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
