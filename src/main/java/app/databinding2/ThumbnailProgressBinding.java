/*
 * Binds a card layout with a thumbnail image, two texts and a progress bar, passing the mapped
 * views to the parent. The root card is held in this class. Nothing is written to the views, and
 * the dirty flag only marks a requested rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.R;

public class ThumbnailProgressBinding extends ProgressBarCardBinding {
    /**
     * Nothing is included, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final MaterialCardView thumbnailCard;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 1 to 5 come from ids; slot 0, the root card, is found without an id entry.
        sparseIntArray.put(R.id.thumbnail_card, 1);
        sViewsWithIds.put(R.id.thumbnail_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.percentage_tv, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }

    public ThumbnailProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 6 slots: the root and the five id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public ThumbnailProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        // By slot, the parent order is 4, 5, 1, 2, 3, so the percentage text and progress bar come
        // first.
        super(bindingComponent, view, 0, (TextView) views[4], (ProgressBar) views[5], (MaterialCardView) views[1], (ImageView) views[2], (TextView) views[3]);
        // Overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        MaterialCardView materialCardView = (MaterialCardView) views[0];
        this.thumbnailCard = materialCardView;
        // Clears the tag mapBindings used to find the root card.
        materialCardView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The one pending bit; executeBindings clears it without touching any view.
            this.dirtyFlags = 1L;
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
