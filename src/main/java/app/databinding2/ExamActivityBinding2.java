/*
 * Builds a screen from a fragment container and an included toolbar layout whose binding is nested
 * under this one. The static tables tell mapBindings that the root in slot 0 holds the
 * toolbar_default include, whose binding goes into slot 1, and that the container view goes into
 * slot 2. executeBindings, hasPendingBindings and invalidateAll each pass the call on to
 * headerBinding, so the screen and the toolbar rebind together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dornerio.tbapp.ui.R;
import app.databinding7.ScreenBaseBinding;
import androidx.databinding.DataBindingComponent;

public class ExamActivityBinding2 extends FragmentContainerBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        // The count of 3 matches the slot count given to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The include sits in the view at slot 0, and its binding is stored at slot 1.
        includedLayouts.setIncludes(
                0
                , new String[]{"toolbar_default"}
                , new int[]{1}
                , new int[]{R.layout.toolbar_default});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The id comes from a different R class than the layout resource above.
        sparseIntArray.put(com.dornerio.tbapp.R.id.exam_activity_fl, 2);
    }

    public ExamActivityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ExamActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, unlike the plain bindings in this package that pass 0.
        super(bindingComponent
                , root
                , 1
                , (FragmentContainerView) bindings[2]
                , (ScreenBaseBinding) bindings[1]
        );
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Makes this binding the container of the header binding; this must come after super has
        // stored headerBinding.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The header's pending bindings run after this binding's own flags are cleared.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The header is checked outside the lock; the screen counts as pending if either part is.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the header as well makes a full rebind reach the toolbar views.
        this.headerBinding.invalidateAll();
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
