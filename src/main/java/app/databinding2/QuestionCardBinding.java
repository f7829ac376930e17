/*
 * Binds a question card with a CardView root and five indexed child views (two images and three
 * texts), and no includes or variables. mapBindings fills a six-slot array. The long constructor
 * hands slots 1 to 5 to the parent in its own order and keeps slot 0 here. The dirty flag only
 * signals a pending rebind, because executeBindings has nothing to set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class QuestionCardBinding extends FiveFieldItemBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is left for the root CardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.question_number_tv, 1);
    sViewsWithIds.put(R.id.imageView28, 2);
    sViewsWithIds.put(R.id.time_tv, 3);
    sViewsWithIds.put(R.id.question_desc_tv, 4);
    sViewsWithIds.put(R.id.save_button, 5);
  }

  public final CardView cardView;

  public QuestionCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public QuestionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives slots 2, 4, 1, 5 and 3 in that order, matching its parameter list rather
    // than the slot numbers; save_button arrives as an ImageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 1 is the lowest bit, and with no observed local fields it is the only flag.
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

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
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
