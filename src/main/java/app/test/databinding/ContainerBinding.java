/*
 * Abstract holder that keeps one LinearLayout of an inflated layout in a public final field; the
 * subclass supplies that view and the local-field count for ViewDataBinding.
 */
package app.test.databinding;

public abstract class ContainerBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout container;

    public ContainerBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
    }
}
