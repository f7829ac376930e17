package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the included error block of the detail screens; its holders read only the
 * binding itself (pending bindings, invalidation).
 */
public abstract class ImageLayoutBaseBinding extends ViewDataBinding {
    public ImageLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
