/*
 * Concrete binding in which mapBindings fills a four-slot array, the superclass receives the
 * details text, time image and title text, and the root ConstraintLayout stays here. Pending state
 * is one flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads, each
 * under a lock on this object.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingComponent;

public class TimeDetailsBinding extends TitleImageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // Views bound by id
  static {
    // Ids take slots 1 to 3, below the count of 4 passed to mapBindings; slot 0 is the root.
    sViewsWithIds.put(R.id.time_iv, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.details_tv, 3);
  }

  // Nonzero while bindings are pending
  public long mDirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public TimeDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public TimeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings ) {
    // Argument order follows the superclass, so slot 3 goes first.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, a pass only clears the flag.
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    // Setting bit 1 marks this binding dirty before requestRebind() requests a rebind.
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
        // With a local field count of 0 there are no observable fields, so a change never triggers
        // a rebind.
        return false;
    }
}
