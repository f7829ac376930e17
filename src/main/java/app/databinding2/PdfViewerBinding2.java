/*
 * Binds a PDF viewer screen with a pager, a frame, a button and three included layouts, and keeps
 * the three included bindings in step with its own dirty flags. The eight-slot array is laid out
 * by the static tables. Slots 0 and 1 are the layouts holding the includes, slots 2 to 4 are the
 * included bindings, and slots 5 to 7 are views found by id. Layouts come from one imported
 * resource class and ids from another. executeBindings, hasPendingBindings and invalidateAll each
 * visit pageIndicator, toolbar and navBar in that order, after handling this binding's flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.ui.R;

import app.databinding7.DetailBaseBinding;
import app.databinding7.EnrollButtonsBaseBinding;
import app.databinding7.ScreenBaseBinding;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;
import androidx.databinding.DataBindingComponent;

public class PdfViewerBinding2 extends PdfViewerBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // The include on slot 0 fills slot 2, and the two includes on slot 1 fill slots 3 and 4,
        // paired by their position in the arrays.
        includes = new IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"toolbar_default"}
                , new int[]{2}, new int[]{R.layout.toolbar_default});
        includes.setIncludes(1, new String[]{"course_selling_buy_course_item", "course_selling_enroll_now_item"}
                , new int[]{3, 4}, new int[]{R.layout.course_selling_buy_course_item, R.layout.course_selling_enroll_now_item});
        viewsWithIds = new SparseIntArray();
        // Slots 5 to 7 follow the include slots, which is why the array count is 8.
        viewsWithIds.put(com.dornerio.tbapp.R.id.root, 5);
        viewsWithIds.put(com.dornerio.tbapp.R.id.newPdfViewerFL, 6);
        viewsWithIds.put(com.dornerio.tbapp.R.id.go_to_course_btn, 7);
    }

    public long dirtyFlags = -1L;

    public PdfViewerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public PdfViewerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so slot 1 comes first
        // and slot 2 comes last.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[1]
                , (DetailBaseBinding) bindings[3]
                , (EnrollButtonsBaseBinding) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[6]
                , (VerticalPdfViewPager) bindings[5]
                , (ScreenBaseBinding) bindings[2]
        );
        // Clears tags on two layouts and registers the three child bindings before invalidateAll.
        // That way each child's rebind request already goes through this binding when the child is
        // invalidated.
        this.root.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.navBar);
        this.controls.setTag(null);
        setContainedBinding(this.pageIndicator);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The children run after the flags are cleared and outside the lock.
        ViewDataBinding.executeBindingsOn(pageIndicator);
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(navBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (!(dirtyFlags == 0)) {
                return true;
            }
        }
        // Returns at the first source with pending work, checking this binding's flags, then
        // pageIndicator, then toolbar, then navBar.
        if (pageIndicator.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

        @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x8L. Each child is then invalidated in turn, followed by a single
                // rebind request for this binding.
                dirtyFlags = 0x8L;
        }
                pageIndicator.invalidateAll();
                toolbar.invalidateAll();
                navBar.invalidateAll();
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
