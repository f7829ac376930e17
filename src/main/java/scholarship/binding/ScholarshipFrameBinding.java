package scholarship.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class ScholarshipFrameBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frameContainer;

    public ScholarshipFrameBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
    }
}
