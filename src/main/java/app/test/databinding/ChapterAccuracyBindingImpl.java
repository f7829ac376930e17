/*
 * Builds a ChapterAccuracyBinding from an inflated view tree: a static table maps five view ids to
 * array slots, mapBindings fills a six-slot array with the root in slot 0, and the constructor
 * casts each slot into the matching superclass argument. With no variables or observed fields, a
 * rebind only clears the dirty flag that invalidateAll sets before scheduling it.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;

import androidx.databinding.DataBindingComponent;

public class ChapterAccuracyBindingImpl extends ChapterAccuracyBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbering starts at 1 because slot 0 belongs to the root; the constructor reads slots by
    // these numbers, so changing one means changing its cast too.
    sViewsWithIds.put(R.id.chapter_title_tv, 1);
    sViewsWithIds.put(R.id.correct_per_tv, 2);
    sViewsWithIds.put(R.id.dropdown_iv, 3);
    sViewsWithIds.put(R.id.accuracy_progress_pb, 4);
    sViewsWithIds.put(R.id.per_tv, 5);
  }

  // views
  @NonNull
  public final ConstraintLayout root;

  /**
   * Starts with every bit set, so the binding reports pending work until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  public ChapterAccuracyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 6 is the root plus five mapped ids; it must exceed the highest slot number, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ChapterAccuracyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        );
    this.root = (ConstraintLayout) bindings[0];
    // Clears the tag inflation left on the root, then setRootTag stores this binding on the root
    // so it can be found from the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flag under the same lock that invalidateAll and executeBindings write it with,
      // so the long value is seen whole and current.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
