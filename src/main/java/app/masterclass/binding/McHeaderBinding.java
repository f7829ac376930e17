/*
 * Holds the header views of a masterclass page: two gradient views, a vertical line, title,
 * subtitle and free-label text views, and a ComposeView. A subclass supplies them through the
 * constructor. The constructor stores each in its field and passes the binding component, root and
 * local-field count to the base binding.
 */
package app.masterclass.binding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class McHeaderBinding extends ViewDataBinding {

    public final View gradientOnGradientView;

    public final View gradientView;

    public final TextView freeText;

    public final ComposeView groupsComposeView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final View verticalLine;

    public McHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View gradientOnGradientView
        , View gradientView
        , TextView freeText
        , ComposeView groupsComposeView
        , TextView subtitleText
        , TextView titleText
        , View verticalLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradientOnGradientView = gradientOnGradientView;
        this.gradientView = gradientView;
        this.freeText = freeText;
        this.groupsComposeView = groupsComposeView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.verticalLine = verticalLine;
    }

}
