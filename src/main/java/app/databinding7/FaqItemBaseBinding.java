/*
 * Abstract holder for the FAQ row's five views; each is a final field set once by the constructor,
 * after ViewDataBinding has been built with the given observed-field count.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FaqItemBaseBinding extends ViewDataBinding {

        public final android.widget.TextView contentTv;
        public final android.widget.ImageView faqDownIcon;
        public final android.widget.TextView titleTv;
        public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
        public final android.view.View dividerView;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order:
     * title, icon, root layout, content, divider.
     */
    public FaqItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView titleTv, android.widget.ImageView faqDownIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView contentTv
        , android.view.View dividerView
        ) {
            super(bindingComponent, root, localFieldCount);
            this.titleTv = titleTv;
            this.faqDownIcon = faqDownIcon;
            this.rootLayout = rootLayout;
            this.contentTv = contentTv;
            this.dividerView = dividerView;
        }
}
