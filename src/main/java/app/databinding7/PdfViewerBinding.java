/*
 * Binds a PDF screen whose root ConstraintLayout contains a navigation icon, a test name, a
 * call-to-action layout and a PDF image, all looked up by id. mapBindings fills a five-slot array.
 * The constructor passes slots 1 to 4 to PdfBaseBinding in its parameter order and keeps slot 0 as
 * rootLayout. It then schedules a first pass, which only clears the dirty flag because the layout
 * has no variables or observed fields.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class PdfViewerBinding extends PdfBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    // view id -> index in the bindings array
    static {
        // The indices 1 to 4 follow the listing order of the ids, not the order of the base-class
        // fields.
        sViewsWithIds.put(R.id.toolbar_navigation_iv, 1);
        sViewsWithIds.put(R.id.test_name_tv, 2);
        sViewsWithIds.put(R.id.viewPdfCTA, 3);
        sViewsWithIds.put(R.id.pdfImage, 4);
    }

    /**
     * The root ConstraintLayout from slot 0, which the base class does not store.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PdfViewerBinding(DataBindingComponent component, View root) {
        // Five slots: the root at 0 and the four ids at 1 through 4.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes,
                sViewsWithIds));
    }

    public PdfViewerBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slot 4 (pdfImage) goes first and slot 3 (viewPdfCTA) goes last. This matches the
        // base-class parameter order; a mismatch between an ImageView and a ConstraintLayout would
        // fail the cast.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
