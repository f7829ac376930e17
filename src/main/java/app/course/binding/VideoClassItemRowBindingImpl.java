/*
 * Concrete AbstractVideoClassItemBinding for a video-class row. sViewsWithIds assigns nine ids to
 * slots 1 to 9, and slot 0, the root, is kept in mboundView0. The constructor casts the slots into
 * the parent's alphabetical parameter order. setHandler and setModuleBundle store the inherited
 * fields, executeBindings only zeroes mDirtyFlags, and hasPendingBindings reports any set bit
 * under the instance lock. Construction ends with invalidateAll, so a new row starts with a
 * pending pass.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

public class VideoClassItemRowBindingImpl extends AbstractVideoClassItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_cl, 1);
    sViewsWithIds.put(R.id.imageView7, 2);
    sViewsWithIds.put(R.id.video_class_title_tv, 3);
    sViewsWithIds.put(R.id.module_tag, 4);
    sViewsWithIds.put(R.id.download_state_view, 5);
    sViewsWithIds.put(R.id.video_class_date_tv, 6);
    sViewsWithIds.put(R.id.reschedule_tv, 7);
    sViewsWithIds.put(R.id.seen_iv, 8);
    sViewsWithIds.put(R.id.bottom_divider, 9);
  }

  /**
   * -1 sets every bit until the constructor's invalidateAll writes 0x8.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout mboundView0;

  public VideoClassItemRowBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 10 slots: the root plus the nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public VideoClassItemRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 9, bottom_divider, goes first to match bottomDivider; slot 3, video_class_title_tv,
    // goes last to match videoClassTitleTv.
    super(bindingComponent, root, 0
        , (View) bindings[9]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it.
    this.mboundView0.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 replaces earlier bits; executeBindings clears it.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setHandler(Object handler) {
    // Stores the handler only, without setting a flag or requesting a rebind.
    this.mHandler = handler;
  }

  @Override
  public void setModuleBundle(SelvoLiaModuleBundle moduleBundle) {
    // Stores the bundle the same way as setHandler.
    this.mModuleBundle = moduleBundle;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; values reach the binding only through the typed setters.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
