/*
 * Binds one video item layout. mapBindings fills eight slots, with the root at index 0 and the
 * views named in the id table at 1 to 7. The constructor casts each slot into a base field, so the
 * root becomes videoThumbnailContainer, and then invalidates once. The flag methods only track a
 * pending rebind, because nothing is bound to the views.
 */
package app.search.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.search.R;

public class VideoItemBindingImpl extends VideoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 7 follow the table order. The constructor casts index 1, the
        // video_thumbnail_container id, to MaterialCardView and stores it as cardView.
        sViewsWithIds.put(R.id.video_thumbnail_container, 1);
        sViewsWithIds.put(R.id.video_thumbnail_container2, 2);
        sViewsWithIds.put(R.id.video_thumbnail, 3);
        sViewsWithIds.put(R.id.video_duration, 4);
        sViewsWithIds.put(R.id.video_title, 5);
        sViewsWithIds.put(R.id.video_category, 6);
        sViewsWithIds.put(R.id.border, 7);
    }

    public long mDirtyFlags = -1L;

    public VideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout at index 0 is stored as videoThumbnailContainer, and index 2,
        // with the video_thumbnail_container2 id, becomes videoThumbnailContainer2. All other
        // indexes map to the field of the same name.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[5]
            );
        // Clears the root's tag left for mapBindings before setRootTag records this binding on it.
        this.videoThumbnailContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
