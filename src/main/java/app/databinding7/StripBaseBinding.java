/*
 * Abstract holder for a strip's container view, image and text, stored once in final fields after
 * ViewDataBinding is built with the given observed-field count.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StripBaseBinding extends ViewDataBinding {

        public final android.widget.ImageView stripImage;
        public final android.widget.TextView stripText;
        public final android.view.View stripView;

    /**
     * Subclasses pass the container, image and text in that order.
     */
    public StripBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View stripView, android.widget.ImageView stripImage
        , android.widget.TextView stripText) {
            super(bindingComponent, root, localFieldCount);
            this.stripView = stripView;
            this.stripImage = stripImage;
            this.stripText = stripText;
        }
}
