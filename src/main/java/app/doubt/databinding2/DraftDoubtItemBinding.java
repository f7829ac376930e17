package app.doubt.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.doubt.databinding.DoubtCardBindingBase;

/**
 * Binding of draft_doubt_item: the clickable container, the header include (date, menu) and the
 * doubt body include (text, images).
 */
public abstract class DraftDoubtItemBinding extends ViewDataBinding {
    public final View doubtContainer;
    public final DraftDoubtHeaderBinding doubtHeader;
    public final DoubtCardBindingBase doubtMetadata;

    public DraftDoubtItemBinding(Object bindingComponent, View root, int localFieldCount, View doubtContainer,
            DraftDoubtHeaderBinding doubtHeader, DoubtCardBindingBase doubtMetadata) {
        super(bindingComponent, root, localFieldCount);
        this.doubtContainer = doubtContainer;
        this.doubtHeader = doubtHeader;
        this.doubtMetadata = doubtMetadata;
    }
}
