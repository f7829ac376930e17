/*
 * Binds a section of four indexed views: a root ConstraintLayout, a plain view, an included layout
 * and a RecyclerView. mapBindings fills a four-slot array from the static tables. The long
 * constructor passes slots 2, 3 and 1 to the parent and keeps the root here. Invalidating, the
 * pending check and executing cover this binding's flag and then the nested includedHeader.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

import androidx.databinding.DataBindingComponent;

public class VideoNotesBinding extends ListHeaderBinding2  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Root slot 0 holds one include, video_page_no_notes_state, which is bound at slot 2 as a
    // TitleIconBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(
        0
        , new String[] {"video_page_no_notes_state"}
        , new int[] {2}
        , new int[] {R.layout.video_page_no_notes_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_page_notes_locked_item, 1);
    sViewsWithIds.put(R.id.notes_rv, 3);
  }

  public final ConstraintLayout rootLayout;

  public VideoNotesBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public VideoNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares 1 observed local field, for the nested binding in slot 2.
    super(bindingComponent, root, 1
        , (TitleIconBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.includedHeader);
    setRootTag(root);
    invalidateAll();
  }

  public long dirtyFlags = -1L;
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 2 is 1 << 1, just past the single local field slot.
        dirtyFlags = 2L;
    }
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
    // Because the flag is cleared first, a change raised while the nested binding runs leaves a
    // fresh flag set.
    executeBindingsOn(includedHeader);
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
