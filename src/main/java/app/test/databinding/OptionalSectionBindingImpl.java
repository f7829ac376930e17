/*
 * Binds an OptionalSectionBinding to an inflated view. The static table sends each of four view
 * ids to a slot of the array mapBindings fills. The constructor casts those slots into the
 * parent's fields and keeps the root ConstraintLayout from slot 0. With no variables, the dirty
 * flag only records that a rebind was requested.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornerio.tbapp.test.R;

public class OptionalSectionBindingImpl extends OptionalSectionBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.optionalSection_checkBox, 1);
    sViewsWithIds.put(R.id.taq_count_cv, 2);
    sViewsWithIds.put(R.id.taq_count_tv, 3);
    sViewsWithIds.put(R.id.section_title_tv, 4);
  }

  public OptionalSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public OptionalSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are taken by id, not by slot order. section_title_tv in slot 4 goes second as
    // sectionTitleText, while taq_count_cv (slot 2) and taq_count_tv (slot 3) fill the card and
    // count text.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4],
        (CardView) bindings[2],
        (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    setRootTag(root);
    invalidateAll();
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
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  // views
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
