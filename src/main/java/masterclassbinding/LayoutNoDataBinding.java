package masterclassbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the no-data state a masterclass list shows in place of its items: a message and an
 * image.
 */
public abstract class LayoutNoDataBinding extends ViewDataBinding {

    @NonNull
    public final ImageView noDataImage;

    @NonNull
    public final TextView noDataText;

    public LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView noDataImage, TextView noDataText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataImage = noDataImage;
        this.noDataText = noDataText;
    }
}
