/*
 * Holds an image view and a text view as public final fields, each set once by the constructor
 * after ViewDataBinding receives the component, root and local field count.
 */
package testseries.databinding;

public abstract class IconLabelBaseBinding extends androidx.databinding.ViewDataBinding {

    public IconLabelBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView labelTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelTv = labelTv;
    }
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelTv;
}
