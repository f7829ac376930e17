/*
 * Abstract holder for a feature item's Lottie animation, image, title and description views, each
 * stored once in a final field by the constructor.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeatureItemBaseBinding extends ViewDataBinding {

        public final com.airbnb.lottie.LottieAnimationView featureLottie;
        public final TextView featureDescTv;
        public final ImageView featureImage;
        public final TextView featureTitleTv;

    /**
     * Subclasses pass views in this order: animation, description, image, title; the count is
     * forwarded to ViewDataBinding.
     */
    public FeatureItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.airbnb.lottie.LottieAnimationView featureLottie, android.widget.TextView featureDescTv
        , android.widget.ImageView featureImage, android.widget.TextView featureTitleTv
        ) {
            super(bindingComponent, root, localFieldCount);
            this.featureLottie = featureLottie;
            this.featureDescTv = featureDescTv;
            this.featureImage = featureImage;
            this.featureTitleTv = featureTitleTv;
        }
}
