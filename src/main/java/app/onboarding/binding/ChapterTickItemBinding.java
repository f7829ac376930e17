/*
 * Binds a card row holding a tick image, an icon frame with its image, and title and subtitle
 * texts. The id table maps each view id to a slot, and mapBindings fills a six-slot array with the
 * root card in slot 0. The constructor hands slots 1 to 5 to ChapterTickBaseBinding in that
 * constructor's parameter order. With no variables or observable fields, the dirty flag only
 * tracks whether a rebind has run since the last invalidation.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.onboarding.R;

public class ChapterTickItemBinding extends ChapterTickBaseBinding {

    /**
     * No layouts are included here, so mapBindings receives null and finds every slot through the
     * id table or the root.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tick_iv, 1);
        viewsWithIds.put(R.id.iconFv, 2);
        viewsWithIds.put(R.id.iconIv, 3);
        viewsWithIds.put(R.id.titleTv, 4);
        viewsWithIds.put(R.id.SubtitleTv, 5);
    }

    public final MaterialCardView cardView;
    public long dirtyFlags;

    public ChapterTickItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ChapterTickItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slots are passed as 5, 2, 3, 1, 4, following the superclass parameter order rather than
        // the id table order.
        super(bindingComponent, root, 0, (TextView) bindings[5], (FrameLayout) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[1], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
