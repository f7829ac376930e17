/*
 * Abstract holder for a header, a label and a value TextView, each stored once as a public final
 * field.
 */
package app.test.databinding;

public abstract class ThreeTextViewsBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView headerText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;

    /**
     * All three parameters are TextViews, so a swapped order compiles but fills the wrong fields.
     */
    public ThreeTextViewsBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.TextView headerText, android.widget.TextView labelText, android.widget.TextView valueText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.headerText = headerText;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
