/*
 * Binds an unpurchased-module row by mapping thirteen slots and handing them to
 * UnpurchasedModuleBindingBase, with slot 0 becoming the base's root field. It draws nothing from
 * data: setBundle only stores the reference, without setting a dirty bit or requesting a rebind,
 * and executeBindings just clears the flags. invalidateAll in the constructor leaves bit 0x4 set
 * until the first executeBindings.
 */
package app.course.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

import androidx.databinding.DataBindingComponent;

public class UnpurchasedModuleBinding2 extends UnpurchasedModuleBindingBase  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must line up with the casts below; slot 0 is the root.
    sViewsWithIds.put(R.id.item_cl, 1);
    sViewsWithIds.put(R.id.imageView7, 2);
    sViewsWithIds.put(R.id.live_course_title_tv, 3);
    sViewsWithIds.put(R.id.module_tag, 4);
    sViewsWithIds.put(R.id.live_tag, 5);
    sViewsWithIds.put(R.id.download_state_view, 6);
    sViewsWithIds.put(R.id.live_course_date_tv, 7);
    sViewsWithIds.put(R.id.live_course_reshedule_date_tv, 8);
    sViewsWithIds.put(R.id.barrier1, 9);
    sViewsWithIds.put(R.id.demo_tag_tv, 10);
    sViewsWithIds.put(R.id.reminder_iv, 11);
    sViewsWithIds.put(R.id.bottom_divider, 12);
  }

  public UnpurchasedModuleBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root plus the twelve ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public UnpurchasedModuleBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positional order follows UnpurchasedModuleBindingBase; for example, slot 1 (item_cl) becomes
    // itemCl, slot 2 (imageView7) becomes thumbnailIv, and slot 12 becomes bottomDivider.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Barrier) bindings[9]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        );
    // this.root is the base-class field from slot 0, while the unqualified root on the next line
    // is the constructor parameter; the field's tag is cleared before setRootTag records this
    // binding on the view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x4 is the only bit this class sets; any nonzero value counts as pending.
            mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view reads the bundle, so binding only clears the flags.
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void setBundle(@Nullable UnpurchasedCourseModuleListBundle bundle) {
    // Stores the bundle only; no flag is set and no rebind is requested.
    this.mBundle = bundle;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
