/*
 * Binds a layout of twenty-one ID-mapped views plus its root, handing all twenty-two to the
 * superclass: buttons, a card, an input field, constraint groups, a progress bar, text views and
 * containers. The two-argument constructor collects them with mapBindings. The other constructor
 * casts each slot to the type the superclass expects, clears contentLayout's tag, attaches the
 * binding to the root and marks it dirty. The only state kept here is dirtyFlags, guarded by this
 * object's lock and shared by invalidateAll(), hasPendingBindings() and executeBindings().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class PromoBottomSheetBinding extends InclLayoutBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    // No include layouts, so this binding has no child bindings to register or run.
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Each ID gets its own slot, numbered 1 to 21 in the order listed; slot 0 stays free for the
    // root.
    viewIdMap.put(com.dornerio.tbapp.R.id.iv_close_promo, 1);
    viewIdMap.put(com.dornerio.tbapp.R.id.nested_promo, 2);
    viewIdMap.put(com.dornerio.tbapp.R.id.card_promo, 3);
    viewIdMap.put(com.dornerio.tbapp.R.id.iv_banner, 4);
    viewIdMap.put(com.dornerio.tbapp.R.id.tv_title, 5);
    viewIdMap.put(com.dornerio.tbapp.R.id.tv_close_day, 6);
    viewIdMap.put(com.dornerio.tbapp.R.id.view6, 7);
    viewIdMap.put(com.dornerio.tbapp.R.id.buy_course_holder_cl, 8);
    viewIdMap.put(com.dornerio.tbapp.R.id.btn_remind_me, 9);
    viewIdMap.put(com.dornerio.tbapp.R.id.btn_enroll_now, 10);
    viewIdMap.put(com.dornerio.tbapp.R.id.iv_support, 11);
    viewIdMap.put(com.dornerio.tbapp.R.id.tv_mobile_helper_text, 12);
    viewIdMap.put(com.dornerio.tbapp.R.id.et_phone, 13);
    viewIdMap.put(com.dornerio.tbapp.R.id.btn_request, 14);
    viewIdMap.put(com.dornerio.tbapp.R.id.iv_call, 15);
    viewIdMap.put(com.dornerio.tbapp.R.id.tv_received_title, 16);
    viewIdMap.put(com.dornerio.tbapp.R.id.tv_received_subtitle, 17);
    viewIdMap.put(com.dornerio.tbapp.R.id.btn_continue2, 18);
    viewIdMap.put(com.dornerio.tbapp.R.id.progress_request, 19);
    viewIdMap.put(com.dornerio.tbapp.R.id.group_request, 20);
    viewIdMap.put(com.dornerio.tbapp.R.id.group_back, 21);
  }

  // runtime

  public long dirtyFlags = -1;
  public PromoBottomSheetBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots are the highest index in viewIdMap, 21, plus one; adding an ID with a new index
    // means raising this count too.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
  }
  public PromoBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: the first is slot 18, then
    // slots 10 and 9. If a layout change turns one of these views into a different type, for
    // example a MaterialButton into a plain Button, the matching cast fails when the binding is
    // built.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[18]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (android.widget.Button) bindings[9]
      , (com.google.android.material.button.MaterialButton) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (com.google.android.material.card.MaterialCardView) bindings[3]
      , (android.widget.EditText) bindings[13]
      , (androidx.constraintlayout.widget.Group) bindings[21]
      , (androidx.constraintlayout.widget.Group) bindings[20]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (android.widget.ProgressBar) bindings[19]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[7]
      );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * No view values are set here; a pass just resets dirtyFlags to 0.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The check and the return both happen under the lock, so a concurrent invalidateAll() is either fully
    // seen or not seen.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  /**
   * Sets 0x1, the only flag this binding uses, then asks for a rebind through requestRebind().
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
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
