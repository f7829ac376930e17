/*
 * Binds a PDF download row to IconNumberBinding. mapBindings fills four slots: the root
 * ConstraintLayout at 0, and pdf_iv, download_tv and download_iv at 1 to 3. The constructor keeps
 * the root in rootLayout and passes the other views to the superclass. executeBindings only clears
 * dirtyFlags, since no variables are declared.
 */
package app.test.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public class PdfDownloadBindingImpl extends IconNumberBinding {
  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.pdf_iv, 1);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.download_tv, 2);
    sViewsWithIds.put(com.dornerio.tbapp.test.R.id.download_iv, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public PdfDownloadBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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

  public PdfDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go in as slots 3, 2, 1, which is the alphabetical order of their ids (download_iv,
    // download_tv, pdf_iv), not slot order; each cast must match the superclass parameter type.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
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
