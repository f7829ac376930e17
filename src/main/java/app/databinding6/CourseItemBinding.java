/*
 * Binds a course item layout with an image and title, live duration count and start date texts
 * under a ConstraintLayout root. The two-argument constructor maps the root and the four views
 * into a five-slot array. The array constructor passes slots 1, 4, 2 and 3 to
 * BaseDoubtsIconBinding in that order and keeps slot 0 as rootLayout. The binding carries no
 * variables; dirtyFlags only records whether executeBindings has run since the last invalidateAll.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.select.R;

public class CourseItemBinding extends BaseDoubtsIconBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.course_iv, 1);
    sViewsWithIds.put(R.id.course_title_tv, 2);
    sViewsWithIds.put(R.id.live_duration_count_tv, 3);
    sViewsWithIds.put(R.id.course_start_date_tv, 4);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;
  public CourseItemBinding(DataBindingComponent bindingComponent, View root) {
     this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  public CourseItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows BaseDoubtsIconBinding's constructor, not slot order. A change to
    // either side must keep each cast paired with the view meant for that parameter.
    super(bindingComponent, root, 0, (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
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
