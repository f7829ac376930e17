package scholarship.binding;

import android.view.View;

import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the success-animation include of the scholarship survey screen: its close (cross)
 * icon.
 */
public abstract class ScholarshipSuccessBinding extends ViewDataBinding {

    public final ImageView crossIv;

    public ScholarshipSuccessBinding(Object bindingComponent, View root, int localFieldCount, ImageView crossIv) {
        super(bindingComponent, root, localFieldCount);
        this.crossIv = crossIv;
    }
}
