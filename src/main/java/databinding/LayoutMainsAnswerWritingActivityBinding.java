package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import app.databinding6.BaseTitleBinding;

/**
 * Holds the mains answer writing screen's views: the back arrow, the title bar and the buy button.
 */
public abstract class LayoutMainsAnswerWritingActivityBinding extends ViewDataBinding {
    public final ImageView backIv;
    public final Button buyButton;
    public final BaseTitleBinding toolbarLayout;

    public LayoutMainsAnswerWritingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, Button buyButton, BaseTitleBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.buyButton = buyButton;
        this.toolbarLayout = toolbarLayout;
    }
}
