/*
 * Abstract holder for a summary block made of a root ConstraintLayout, an icon, title, subtitle,
 * value and footer texts, and a RecyclerView, all stored as public final fields.
 */
package app.test.databinding;

public abstract class ListSummaryBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView icon;
    public final android.widget.TextView footerText;
    public final android.widget.TextView valueText;
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * Set from the subclass argument, separate from root_, which is the view handed to
     * ViewDataBinding.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    /**
     * Four TextView parameters appear together, so their order, not their names, decides which
     * field each view lands in.
     */
    public ListSummaryBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView icon, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.TextView valueText, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView footerText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.recycler = recycler;
        this.footerText = footerText;
    }
}
