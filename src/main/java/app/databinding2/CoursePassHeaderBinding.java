/*
 * Binds a header item's title and subtitle onto two text views. setHeaderItem stores the item,
 * marks bit 0x1, and notifies observers and the rebind scheduler. executeBindings then takes a
 * snapshot of the dirty bits and writes both texts whenever the item bit or the invalidate-all bit
 * (0x2) is set. All changes to the flags happen under the instance lock, which lets setters and
 * binding passes interleave without losing a mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dornerio.tbapp.BR;
import com.dornerio.tbapp.models.viewType.CoursePassHeaderItem;

public class CoursePassHeaderBinding extends HeaderItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIdMap = null;

  @NonNull public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 tracks headerItem and bit 0x2 is set by invalidateAll. The constructor turns the
   * initial -1 into 2.
   */
  public long dirtyFlags = -1;

  public CoursePassHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  public CoursePassHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Both text views were found through their binding tags, which are removed once the views are
    // captured.
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 2L;
    }
    requestRebind();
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
  public void setHeaderItem(@Nullable CoursePassHeaderItem HeaderItem) {
    // Stored before the flag is raised so that the next executeBindings reads the new item.
    this.headerItem = HeaderItem;
    synchronized(this) {
      // ORs rather than assigns, so an invalidate-all bit already pending is kept.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.headerItem);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags under the lock. A setter that runs during the pass sets a new
      // bit and schedules another rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String headerItemTitle = null;
    String headerItemSubtitle = null;
    CoursePassHeaderItem headerItem = this.headerItem;

    // Mask 0x3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the texts
    // are written even when headerItem is still null.
    if ((dirtyFlags & 0x3L) != 0) {
                // If no item has been set, both strings stay null and null is passed to both text
                // views.
                if (headerItem != null) {
                    // read headerItem.title
                    headerItemTitle = headerItem.getTitle();
                    // read headerItem.subtitle
                    headerItemSubtitle = headerItem.getSubtitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.subtitleText, headerItemSubtitle);
                TextViewBindingAdapter.setText(this.titleText, headerItemTitle);
        }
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
