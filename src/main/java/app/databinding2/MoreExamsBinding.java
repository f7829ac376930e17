/*
 * Binds a layout whose root is a CardView around four ID-mapped views. The two-argument
 * constructor collects five slots with mapBindings. The other constructor casts slots 1 to 4 into
 * the superclass's view fields, keeps slot 0 as cardRoot, attaches the binding and marks it dirty.
 * A single lock-guarded dirtyFlags is set by invalidateAll() and cleared by executeBindings(),
 * which sets no view values.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class MoreExamsBinding extends IconCardBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.dornerio.tbapp.R.id.more_exam_cl, 1);
    viewIdMap.put(com.dornerio.tbapp.R.id.show_more_exam_tv, 2);
    viewIdMap.put(com.dornerio.tbapp.R.id.all_exams_tv, 3);
    viewIdMap.put(com.dornerio.tbapp.R.id.next_arrow_iv, 4);
  }

  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardRoot;

  // runtime

  public long dirtyFlags = -1;
  public MoreExamsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots are the root at index 0 plus mapped indexes up to 4; every index in viewIdMap must
    // stay below this count to fit in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  public MoreExamsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 3 comes first; each
    // cast must match the view type in the layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
    this.cardRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the lock shared with invalidateAll() and executeBindings().
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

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
