/*
 * Abstract binding base that keeps references to two ConstraintLayouts, a TextView and a
 * LottieAnimationView. They are assigned once in the constructor, after the ViewDataBinding
 * constructor has taken the component, the root view and the observable-field count.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class BrochureLottieBinding extends ViewDataBinding {

    public final ConstraintLayout brochureContainer;

    public final TextView brochureText;
    public final LottieAnimationView brochureLottie;
    /**
     * DownloadBrochureLottieBinding passes its root view here and clears the root's binding tag
     * through this field.
     */
    public final ConstraintLayout infoLayout;

    public BrochureLottieBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView, LottieAnimationView lottieAnimationView, ConstraintLayout infoLayout) {
        super(obj, view, i);
        this.brochureContainer = constraintLayout;
        this.brochureText = textView;
        this.brochureLottie = lottieAnimationView;
        this.infoLayout = infoLayout;
    }
}
