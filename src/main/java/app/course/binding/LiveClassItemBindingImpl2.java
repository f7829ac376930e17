/*
 * Concrete binding for the live-class row layout. sViewsWithIds assigns eleven ids to slots 1 to
 * 11 of the array mapBindings fills, with slot 0 as the root. The three-argument constructor casts
 * the slots into the parameter order AbstractLiveClassItemBinding expects. The two setters store
 * the module bundle and handler in the inherited fields, executeBindings only zeroes the dirty
 * flags, and hasPendingBindings reports whether any are set. The constructor ends with
 * invalidateAll, so each new instance starts with a pending pass.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;

public class LiveClassItemBindingImpl2 extends AbstractLiveClassItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_cl, 1);
    sViewsWithIds.put(R.id.imageView7, 2);
    sViewsWithIds.put(R.id.live_course_title_tv, 3);
    sViewsWithIds.put(R.id.module_tag, 4);
    sViewsWithIds.put(R.id.live_tag, 5);
    sViewsWithIds.put(R.id.download_state_view, 6);
    sViewsWithIds.put(R.id.live_course_date_tv, 7);
    sViewsWithIds.put(R.id.reschedule_tv, 8);
    sViewsWithIds.put(R.id.barrier1, 9);
    sViewsWithIds.put(R.id.seen_iv, 10);
    sViewsWithIds.put(R.id.bottom_divider, 11);
  }

  /**
   * Starts at -1, all bits set, and is overwritten with 0x8 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1;

  public final ConstraintLayout mboundView0;

  public LiveClassItemBindingImpl2(DataBindingComponent bindingComponent,
      View root) {
    // 12 slots: the root plus the eleven ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public LiveClassItemBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2, registered for the imageView7 id, goes to the superclass parameter that is stored as
    // thumbnailIv; slot 3 becomes ixbeVexTitleTv.
    super(bindingComponent, root, 0
        , (Barrier) bindings[9]
        , (View) bindings[11]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        , (ImageView) bindings[10]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root view's tag after mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view is written here; the pass only consumes the pending flag.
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
      // Sets 0x8 and drops earlier bits; hasPendingBindings() stays true until executeBindings().
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void setModuleBundle(SelvoLiaModuleBundle moduleBundle) {
    // Stores the bundle only; no flag is set and no rebind is requested.
    this.mModuleBundle = moduleBundle;
  }

  @Override
  public void setHandler(Object handler) {
    // Stores the handler the same way, without marking anything dirty.
    this.mHandler = handler;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as accepted without reading its arguments; the typed setters are the
        // only path that stores values.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
