/*
 * Abstract binding base holding final references to an ImageView and a TextView. Both are assigned
 * once in the constructor after the binding component, root view and local field count are passed
 * to ViewDataBinding.
 */
package app.doubt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimilarTextBaseBinding2 extends ViewDataBinding {

    public final android.widget.ImageView closeButton;
    public final android.widget.TextView textSimilar;

    public SimilarTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeButton, android.widget.TextView textSimilar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.textSimilar = textSimilar;
    }

}
