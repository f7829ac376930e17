package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Base of the notes onboarding page's binding (study_notes_on_boarding_item): its heading and
 * subheading also under the names the page's holder reads.
 */
public abstract class OnBoardingItemBindingBase extends app.databinding6.OnBoardingItemBinding {
    public final TextView headingTv;
    public final TextView subHeadingTv;

    protected OnBoardingItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView heading, ImageView image, TextView subHeading) {
        super(bindingComponent, root, localFieldCount, heading, image, subHeading);
        this.headingTv = heading;
        this.subHeadingTv = subHeading;
    }
}
