/*
 * Concrete binding over RelativeProgressBinding that maps a relative root, a player frame and an
 * overlay progress bar, using the same slot layout as PlayerProgressBindingA. mapBindings scans
 * the root for the two ids in the table and returns them with the root in a three-element array.
 * No variables or observed fields exist, so the dirty flag only tracks whether a rebind has been
 * requested.
 */
package app.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerio.video_module.R;

public class PlayerProgressBindingB extends RelativeProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        

        sViewsWithIds.put(R.id.player_view, 1);

        sViewsWithIds.put(R.id.videoOverLay_pb, 2);

    }

    public long mDirtyFlags = -1L;

    public PlayerProgressBindingB(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 3 slots: the root plus player_view and videoOverLay_pb.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    public PlayerProgressBindingB(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
              );
        // Clears the root's tag, after which setRootTag associates the root view with this
        // binding.
        this.root.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag starts at -1 from the field initializer and is set to 1 here.
                // hasPendingBindings treats both values as pending.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported as needing a rebind.
        return false;
    }
}
