/*
 * Binds a shimmer loading placeholder to ScoreDetailBinding. The root ShimmerFrameLayout takes
 * slot 0, and eleven views with ids one to eleven take slots 1 to 11. The constructor hands the
 * eleven views to the superclass and keeps the root in shimmerLayout. No variables or observed
 * fields exist, so a rebind only clears dirtyFlags.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;

public class ShimmerLoaderBindingImpl extends ScoreDetailBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's slot equals its number word; for example, id seven goes to slot 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.one, 1);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.two, 2);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.three, 3);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.four, 4);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.five, 5);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.six, 6);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.seven, 7);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.eight, 8);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.nine, 9);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.ten, 10);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.eleven, 11);
  }

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public long dirtyFlags = -1L;

  public ShimmerLoaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus the eleven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public ShimmerLoaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the alphabetical order of the id names (eight, eleven, five, four, nine,
    // one, seven, six, ten, three, two), giving slots 8, 11, 5, 4, 9, 1, 7, 6, 10, 3, 2; only slot
    // 3 is cast to ImageView.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to it.
    this.shimmerLayout.setTag(null);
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
