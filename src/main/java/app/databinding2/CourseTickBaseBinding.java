package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding over the views CourseTickBinding maps (its super call's order); field names from what the
 * subclass and the callers read, else from the mapped ids.
 */
public abstract class CourseTickBaseBinding extends ViewDataBinding {

    public final com.airbnb.lottie.LottieAnimationView courseTickAv;
    public final androidx.recyclerview.widget.RecyclerView freeCoursePurchaseRv;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.Button startPreparingCtaBtn;

    protected CourseTickBaseBinding(Object bindingComponent, View root, int localFieldCount,
            com.airbnb.lottie.LottieAnimationView courseTickAv,
            androidx.recyclerview.widget.RecyclerView freeCoursePurchaseRv,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.Button startPreparingCtaBtn) {
        super(bindingComponent, root, localFieldCount);
        this.courseTickAv = courseTickAv;
        this.freeCoursePurchaseRv = freeCoursePurchaseRv;
        this.rootLayout = rootLayout;
        this.startPreparingCtaBtn = startPreparingCtaBtn;
    }
}
