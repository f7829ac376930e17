/*
 * Binds a header layout to its views. mapBindings collects the root and three views with ids into
 * a four-slot array, and the three-argument constructor casts those slots into the base fields. A
 * dirty flag then tracks whether a rebind is pending. No variables or observable fields are bound,
 * so executeBindings only clears the flag.
 */
package scholarship.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dornerio.tbapp.scholarship_module.R;

public class HeaderBinding extends HeaderBaseBinding {
  public static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root layout,
   * giving 3 ids plus the root = 4 slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scholarship_trophy_iv, 1);
    sViewsWithIds.put(R.id.scholarship_header_subtitle_tv, 2);
    sViewsWithIds.put(R.id.scholarship_heading_tv, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout headerRootLayout;

  public HeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the subtitle, slot 3 the heading and slot 1 the trophy image, in the order the
    // base constructor expects.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.headerRootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried for view mapping; setRootTag then links the root view to
    // this binding.
    this.headerRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0, the only flag this binding uses, and schedules a rebind; the field starts with
   * every bit set until the constructor's call narrows it to 0x1.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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

  /**
   * Only resets the flag, because there are no expressions or included bindings to update.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
