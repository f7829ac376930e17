/*
 * Binds a module list layout whose root LinearLayout wraps a ConstraintLayout containing an
 * included progress bar layout. mapBindings fills six slots: the two layouts from their tags, the
 * included binding at slot 2, and three id-mapped views. The included binding is registered as a
 * child, so invalidateAll, hasPendingBindings and executeBindings each pass through to it as well
 * as handling this binding's own flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ProgressBarBinding;

import com.dornerio.tbapp.ui.R;

public class ModulesListBinding extends EntitiesSkippedBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    // Size 6 matches the slot count given to mapBindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // The view at slot 1 holds an include tagged progress_bar, whose binding is placed in slot 2.
    // The layout id comes from the imported ui R class, while the view ids below name the app R
    // class in full.
    includedLayouts.setIncludes(1, 
            new String[] {"progress_bar"},
            new int[] {2},
            new int[] {R.layout.progress_bar});
    viewIdMap = new SparseIntArray();
            viewIdMap.put(com.dornerio.tbapp.R.id.top_line, 3);
            viewIdMap.put(com.dornerio.tbapp.R.id.view5, 4);
            viewIdMap.put(com.dornerio.tbapp.R.id.uncompleted_modules_rv, 5);
  }

  public ModulesListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  public ModulesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes a local field count of 1, unlike the layouts in this package that have no includes
    // and pass 0.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (ProgressBarBinding) bindings[2]
        , (ImageView) bindings[3]
        , (RecyclerView) bindings[5]
        , (View) bindings[4]
        );
    this.listLayout.setTag(null);
    this.rootLayout.setTag(null);
    // Links the included binding to this one as its parent.
    setContainedBinding(included);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 2L;
    }
    // Invalidates the child too, so one call re-marks both bindings.
    included.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
        // Reports pending work if either this binding or the included one still has dirty bits.
        if (included.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
        // Runs the child's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(included);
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
