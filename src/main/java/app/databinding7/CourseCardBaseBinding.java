/*
 * Abstract base holding nine views of a course card. They are a nested CardView, a logo image,
 * text views for the name, completion percentage, call to action and expiry, a progress bar, a
 * module LinearLayout and a suggested-activities ConstraintLayout. The constructor passes the
 * component, root and observed-field count to ViewDataBinding and stores each view in a public
 * final field. The root view is not among these fields. Subclasses must supply the views in the
 * parameter order, which differs from the index order used by CourseCardBinding.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CourseCardBaseBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView courseCardView;
    public final android.widget.TextView ctaText;
    public final android.widget.TextView expiryText;
    public final android.widget.ImageView logoImage;
    public final android.widget.TextView courseNameText;
    public final android.widget.LinearLayout moduleRootLayout;
    public final android.widget.TextView percentText;
    public final android.widget.ProgressBar progressBar;
    public final androidx.constraintlayout.widget.ConstraintLayout suggestedActivitiesLayout;

    /**
     * No view is checked here, so a null argument is stored as null in its field.
     */
    public CourseCardBaseBinding(Object component, View root,
                                 int localFieldCount
            , androidx.cardview.widget.CardView courseCardView
            , android.widget.TextView ctaText
            , android.widget.TextView expiryText
            , android.widget.ImageView logoImage
            , android.widget.TextView courseNameText
            , android.widget.LinearLayout moduleRootLayout
            , android.widget.TextView percentText
            , android.widget.ProgressBar progressBar
            , androidx.constraintlayout.widget.ConstraintLayout suggestedActivitiesLayout
    ) {
        super(component, root, localFieldCount);
        this.courseCardView = courseCardView;
        this.ctaText = ctaText;
        this.expiryText = expiryText;
        this.logoImage = logoImage;
        this.courseNameText = courseNameText;
        this.moduleRootLayout = moduleRootLayout;
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.suggestedActivitiesLayout = suggestedActivitiesLayout;
    }

}
