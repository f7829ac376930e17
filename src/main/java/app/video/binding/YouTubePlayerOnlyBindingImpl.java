/*
 * Concrete binding for a layout holding only the YouTube player inside a RelativeLayout root.
 * mapBindings fills two slots: the root at 0 and youTubePlayerView at 1. The player goes into the
 * inherited playerView, while the root is kept in this class's root5 field. The inherited
 * closeButton and root fields receive null, so code reaching them through YouTubeBaseBinding gets
 * null for this layout.
 */
package app.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.dornerio.video_module.R;

public class YouTubePlayerOnlyBindingImpl extends YouTubeBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        

        // Only the player is mapped by id, hence the slot count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.youTubePlayerView, 1);

    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.RelativeLayout root5;

    public YouTubePlayerOnlyBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }

    public YouTubePlayerOnlyBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // This layout has no close button or container to map, so null is passed for those base
        // fields.
        super(_bindingComponent, _root, 0
                , null
                , null
                , (YouTubePlayerView) bindings[1]
                );
        // The root is stored in root5 rather than the inherited root field, which stays null.
        this.root5 = (android.widget.RelativeLayout) bindings[0];
        this.root5.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; there is nothing to write to views.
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
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
}
