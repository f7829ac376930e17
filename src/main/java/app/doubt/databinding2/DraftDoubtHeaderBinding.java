package app.doubt.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a draft doubt's header include: its date and the menu icon.
 */
public abstract class DraftDoubtHeaderBinding extends ViewDataBinding {
    public final TextView dateTv;
    public final ImageView menuIv;

    public DraftDoubtHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView dateTv,
            ImageView menuIv) {
        super(bindingComponent, root, localFieldCount);
        this.dateTv = dateTv;
        this.menuIv = menuIv;
    }
}
