/*
 * Binds a layout with four ID-mapped views and one included divider layout whose binding lives in
 * the superclass as headerInclude. invalidateAll(), hasPendingBindings() and executeBindings()
 * each handle this binding's flag first and then the child. This object's lock guards only its own
 * dirtyFlags; the child is reached outside it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;
import app.databinding7.PlaceholderViewBinding;

public class PracticeQuestionsBinding2 extends TitleCardBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // The include sits inside the view at slot 0 and is placed in slot 1 of the six-slot array;
    // the ID-mapped views take slots 2 to 5.
    includedLayouts.setIncludes(0, new String[] {"divider_horizontal"}, new int[] {1}, new int[] {R.layout.divider_horizontal});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.dornerio.tbapp.R.id.imageView17, 2);
    viewIdMap.put(com.dornerio.tbapp.R.id.practiceTitleTv, 3);
    viewIdMap.put(com.dornerio.tbapp.R.id.questions_title_tv, 4);
    viewIdMap.put(com.dornerio.tbapp.R.id.practticeQstnCountTv, 5);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // runtime

  public long dirtyFlags = -1;
  public PracticeQuestionsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }
  public PracticeQuestionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the flag 0x2 used by invalidateAll(), which is 1 shifted
    // left by this count.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (PlaceholderViewBinding) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers headerInclude as this binding's child, so rebind requests it makes are routed up
    // to this binding.
    setContainedBinding(headerInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The child runs after the flag is cleared and outside the lock, so its work never happens
    // while this object's monitor is held.
    ViewDataBinding.executeBindingsOn(headerInclude);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reached only when this binding is clean; a pending child still makes the whole binding
    // report pending work.
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    // The include is invalidated before requestRebind(), so both parent and child are marked at once.
    headerInclude.invalidateAll();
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
