/*
 * Holds the title layout's container and its two text views as public final fields, set once by
 * the constructor. Parameters are in alphabetical field order, so callers must give subTitleTv
 * before titleTv; swapping the two still compiles but wires them to the wrong fields.
 */
package testseries.databinding;

public abstract class TitleBaseBinding2 extends androidx.databinding.ViewDataBinding {

    public TitleBaseBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView subTitleTv
        , android.widget.TextView titleTv
    ) {
        // Component, root and local field count pass to ViewDataBinding unchanged; TitleBinding2
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView subTitleTv;
    public final android.widget.TextView titleTv;
}
