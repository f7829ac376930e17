/*
 * Maps the activity_previous_year_paper_pdf layout into six slots: the root at 0; the pager, the
 * dynamic viewer frame and the attempt button at 1 to 3 by id; the column at 4; and the included
 * toolbar at 5. The constructor casts slots 1 to 3 to the base class's typed fields. The layout
 * has no variables, so binding only clears the dirty flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.R;

/**
 * Binding of layout/activity_previous_year_paper_pdf.
 */
public class ActivityPreviousYearPaperPdfBindingImpl extends databinding.ActivityPreviousYearPaperPdfBinding {

    // The toolbar include sits in the column at slot 4 and binds into slot 5, so its own binding
    // tags are not read as this layout's.
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(4, new String[]{"toolbar_default"}, new int[]{5}, new int[]{R.layout.toolbar_default});
        // These slot numbers must match the bindings indexes cast in the constructor, or a view
        // would be cast to the wrong type.
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.newPdfViewerLayout, 2);
        sViewsWithIds.put(R.id.attemptTestButton, 3);
    }

    public long dirtyFlags = -1;

    public ActivityPreviousYearPaperPdfBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 4 come from this layout, and 5 holds the toolbar include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityPreviousYearPaperPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (es.voghdev.pdfviewpager.library.VerticalPdfViewPager) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[4]).setTag(null);
        // After the tags on the root and on the column in slot 4 are cleared, the root is tagged
        // so this binding can be found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules a rebind, and executeBindings then only resets the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
