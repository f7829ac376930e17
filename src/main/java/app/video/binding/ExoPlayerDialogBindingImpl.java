/*
 * Concrete binding for the video dialog layout that wires views found by id into the base class
 * fields. mapBindings walks the root view and fills a four-slot array: slot 0 is the root, and
 * slots 1 to 3 follow the id table. The layout has no variables or observed fields, so the dirty
 * flag only records whether a rebind is pending.
 */
package app.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.video_module.R;

public class ExoPlayerDialogBindingImpl extends ExoPlayerDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. The slot numbers decide which cast and
        // field each view lands in, so they must agree with the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        

        sViewsWithIds.put(R.id.close_iv, 1);

        sViewsWithIds.put(R.id.player_view, 2);

        sViewsWithIds.put(R.id.exo_player_FCV, 3);

    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExoPlayerDialogBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 4 is the slot count: the root plus the three mapped views.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }

    public ExoPlayerDialogBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Slot 2, mapped from player_view, is passed as the LinearLayout container, and slot 3 as
        // the fragment container.
        super(_bindingComponent, _root, 0
                , (android.widget.ImageView) bindings[1]

                , (androidx.fragment.app.FragmentContainerView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then tags the root with this
        // binding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. executeBindings resets the flag to
                // 0 without touching any view, because there is nothing to bind.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id, so each setVariable call is reported as handled
        // while nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
