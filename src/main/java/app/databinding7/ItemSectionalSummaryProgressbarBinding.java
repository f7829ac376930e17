package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding its concrete subclass fills; fields named from the ids the subclass maps.
 */
public abstract class ItemSectionalSummaryProgressbarBinding extends ViewDataBinding {

    public final android.widget.TextView title;

    public ItemSectionalSummaryProgressbarBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}
