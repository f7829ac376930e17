/*
 * Holds the reattempt layout's image view and text view as public final fields, set once by the
 * constructor after the component, root and local field count go to ViewDataBinding.
 */
package testseries.databinding;

public abstract class ReattemptBaseBinding extends androidx.databinding.ViewDataBinding {

    public ReattemptBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView reattemptIv
        , android.widget.TextView reattemptTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reattemptIv = reattemptIv;
        this.reattemptTv = reattemptTv;
    }
    public final android.widget.ImageView reattemptIv;
    public final android.widget.TextView reattemptTv;
}
