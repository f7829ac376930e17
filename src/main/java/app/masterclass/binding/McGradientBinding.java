/*
 * Holds references to two gradient background views, a vertical line view and a ComposeView. A
 * subclass constructor supplies them, and they are stored unchanged next to the base binding's
 * root and local-field count.
 */
package app.masterclass.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

public abstract class McGradientBinding extends ViewDataBinding {

    public final View gradientOnGradientView;

    public final View gradientView;

    public final ComposeView groupsComposeView;

    public final View verticalLine;

    public McGradientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View gradientOnGradientView
        , View gradientView
        , ComposeView groupsComposeView
        , View verticalLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradientOnGradientView = gradientOnGradientView;
        this.gradientView = gradientView;
        this.groupsComposeView = groupsComposeView;
        this.verticalLine = verticalLine;
    }

}
