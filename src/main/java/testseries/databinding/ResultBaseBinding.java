/*
 * Holds six views of the result layout, four TextViews, a LinearLayout and an ImageView, as public
 * final fields set once by the constructor. Parameters follow alphabetical field order, so callers
 * must pass views in that order; two TextViews swapped still compile but land in the wrong fields.
 */
package testseries.databinding;

public abstract class ResultBaseBinding extends androidx.databinding.ViewDataBinding {

    public ResultBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView resultCheck
        , android.widget.LinearLayout resultContainer
        , android.widget.TextView resultHeaderTv
        , android.widget.ImageView resultImage
        , android.widget.TextView resultShow
        , android.widget.TextView resultSubheaderTv
    ) {
        // Component, root and local field count go to ViewDataBinding unchanged; ResultBinding
        // passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.resultCheck = resultCheck;
        this.resultContainer = resultContainer;
        this.resultHeaderTv = resultHeaderTv;
        this.resultImage = resultImage;
        this.resultShow = resultShow;
        this.resultSubheaderTv = resultSubheaderTv;
    }
    public final android.widget.TextView resultCheck;
    public final android.widget.LinearLayout resultContainer;
    public final android.widget.TextView resultHeaderTv;
    public final android.widget.ImageView resultImage;
    public final android.widget.TextView resultShow;
    public final android.widget.TextView resultSubheaderTv;
}
