/*
 * Concrete binding for a target item card. A CardView root in slot 0 holds a ConstraintLayout, an
 * image and five TextViews in slots 1 to 7, all passed to ExamCardBinding. There are no variables
 * or included layouts, so executeBindings only resets the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.R;

public class TargetItemBinding extends ExamCardBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The constructor below reads these same slot numbers, so changing a slot here means changing
    // it there too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintlayout, 1);
    sViewsWithIds.put(R.id.target_iv, 2);
    sViewsWithIds.put(R.id.target_name_tv, 3);
    sViewsWithIds.put(R.id.target_enroll_info_tv, 4);
    sViewsWithIds.put(R.id.students_preparing_tv, 5);
    sViewsWithIds.put(R.id.target_test_info_tv, 6);
    sViewsWithIds.put(R.id.target_course_info_tv, 7);
  }

  public long mDirtyFlags = -1L;

  public TargetItemBinding(DataBindingComponent component, View root) {
    // 8 slots: the card root plus the seven ids.
    this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public TargetItemBinding(DataBindingComponent component, View root, Object[] boundObjects) {
    // The arguments follow the superclass parameter order, not slot order, so the root from slot 0
    // comes last. With five TextView slots, a wrong index still compiles but shows text in the
    // wrong place.
    super(component, root, 0
      , (ConstraintLayout) boundObjects[1]
      , (TextView) boundObjects[5]
      , (TextView) boundObjects[7]
      , (TextView) boundObjects[4]
      , (ImageView) boundObjects[2]
      , (TextView) boundObjects[3]
      , (TextView) boundObjects[6]
      , (CardView) boundObjects[0]);
    this.cardView.setTag(null);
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
