/*
 * Concrete binding for a YouTube layout with a close button over the player. mapBindings fills
 * three slots: the root at 0, youTubePlayerView at 1 and close_iv at 2. The constructor passes
 * them to the base in the order close button, container, player. With no variables or observed
 * fields, the dirty flag only tells the data binding runtime that a rebind is pending.
 */
package app.video.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.dornerio.video_module.R;

public class YouTubePlayerBindingImpl extends YouTubeBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        

        // Slot numbers must match the indices read in the constructor. Slot 2, not slot 1, is the
        // close button.
        sViewsWithIds.put(R.id.youTubePlayerView, 1);

        sViewsWithIds.put(R.id.close_iv, 2);

    }

    public long mDirtyFlags = -1L;

    public YouTubePlayerBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    public YouTubePlayerBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
                , (YouTubePlayerView) bindings[1]
                );
        // root is the inherited field holding slot 0. Clearing its tag and then calling setRootTag
        // ties the root view to this binding.
        this.root.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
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
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
