/*
 * Holds the views of the rating dialog layout, each found by id once when the binding is made.
 * inflate creates the layout without a parent and passes its root to bind. bind looks up each of
 * the seven child views and hands them to the private constructor. Callers then reach the views
 * through the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornerio.tbapp.R;

/**
 * Holds the rating popup's views: the heading, the rated entity's name and the five star animations.
 */
public final class RatingDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is private, so the root is reached only through that method.
     */
    private final LinearLayout rootView;
    public final TextView headingText;
    public final TextView entityNameText;
    public final LottieAnimationView starOne;
    public final LottieAnimationView starTwo;
    public final LottieAnimationView starThree;
    public final LottieAnimationView starFour;
    public final LottieAnimationView starFive;

    private RatingDialogBinding(LinearLayout rootView, TextView headingText, TextView entityNameText, LottieAnimationView starOne,
            LottieAnimationView starTwo, LottieAnimationView starThree, LottieAnimationView starFour, LottieAnimationView starFive) {
        this.rootView = rootView;
        this.headingText = headingText;
        this.entityNameText = entityNameText;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.starFive = starFive;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout parameters from a
        // parent here; the caller attaches it later.
        return bind(inflater.inflate(R.layout.rating_dialog, null, false));
    }

    public static RatingDialogBinding bind(View rootView) {
        // The root must be a LinearLayout, or the cast throws. Any id missing from the layout
        // leaves its field null, since findViewById returns null without error.
        return new RatingDialogBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.heading_text),
                rootView.findViewById(R.id.entity_name_text),
                rootView.findViewById(R.id.star_one),
                rootView.findViewById(R.id.star_two),
                rootView.findViewById(R.id.star_three),
                rootView.findViewById(R.id.star_four),
                rootView.findViewById(R.id.star_five));
    }
}
