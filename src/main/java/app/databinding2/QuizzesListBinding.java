/*
 * Binds a quiz list layout: a ConstraintLayout root with an included progress_bar layout and five
 * views found by id (loading_layout, targets_selected_compose_view, quizzes_rv, filter_fab and
 * filter_applied_iv). mapBindings fills seven slots from the static tables. The constructor passes
 * six of them to ComposeListBinding and registers the progress binding as contained. The other
 * overrides keep one dirty flag and forward to that single nested binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ProgressBarBinding;

import com.dornerio.tbapp.ui.R;

import androidx.databinding.DataBindingComponent;

public class QuizzesListBinding extends ComposeListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 2 receives the progress_bar include, and 1, 3, 4, 5 and 6
        // come from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"progress_bar"},
                new int[]{2},
                new int[]{R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dornerio.tbapp.R.id.loading_layout, 1);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.targets_selected_compose_view, 3);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.quizzes_rv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.filter_fab, 5);
        sViewsWithIds.put(com.dornerio.tbapp.R.id.filter_applied_iv, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public QuizzesListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public QuizzesListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // Superclass order differs from slot order: slots 6, 5, 1, 4, 2 and 3 are passed in that
        // sequence, each cast to the type its parameter expects.
        super(bindingComponent, root, 1, (ImageView) bindings[6],
                (ImageView) bindings[5], (View) bindings[1], (RecyclerView) bindings[4],
                (ProgressBarBinding) bindings[2], (ComposeView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registers the superclass's progressLayout binding, so its rebind requests go through
        // this binding.
        setContainedBinding(progressLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.progressLayout);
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
