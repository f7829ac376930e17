/*
 * Holds final references to every view of a five-star rating row: the five star icons with their
 * labels, the header texts and the layouts around them. Static inflate methods build the row from
 * the rating layout and return the matching binding. A subclass constructor passes in the resolved
 * views. The root layout is one of those views, and subclasses clear its tag through this field.
 */
package app.test.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.test.R;
import androidx.databinding.DataBindingUtil;

public abstract class RatingBaseBinding extends ViewDataBinding {
    /**
     * Stars and labels come in this fixed order: average, bad, feedback, then five, four, good,
     * one, rate, stars layout, three, two, very bad, very good. Subclasses must match it when
     * casting.
     */
    public RatingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView averageTv, TextView badTv, TextView feedbackSubmittedTv, ImageView fiveRatingIv, ImageView fourRatingIv, TextView goodTv, ImageView oneRatingIv, TextView rateTv, ConstraintLayout starsLayout, ImageView threeRatingIv, ImageView twoRatingIv, TextView veryBadTv, TextView veryGoodTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.averageTv = averageTv;
        this.badTv = badTv;
        this.feedbackSubmittedTv = feedbackSubmittedTv;
        this.fiveRatingIv = fiveRatingIv;
        this.fourRatingIv = fourRatingIv;
        this.goodTv = goodTv;
        this.oneRatingIv = oneRatingIv;
        this.rateTv = rateTv;
        this.starsLayout = starsLayout;
        this.threeRatingIv = threeRatingIv;
        this.twoRatingIv = twoRatingIv;
        this.veryBadTv = veryBadTv;
        this.veryGoodTv = veryGoodTv;
    }
    public final ConstraintLayout rootLayout;
    public final TextView averageTv;
    public final TextView badTv;
    public final TextView feedbackSubmittedTv;
    public final ImageView fiveRatingIv;
    public final ImageView fourRatingIv;
    public final TextView goodTv;
    public final ImageView oneRatingIv;
    public final TextView rateTv;
    public final ConstraintLayout starsLayout;
    public final ImageView threeRatingIv;
    public final ImageView twoRatingIv;
    public final TextView veryBadTv;
    public final TextView veryGoodTv;

    /**
     * Uses the library's default binding component; with attachToRoot false, the row is inflated
     * but left for the caller to add, as for list items.
     */
    public static RatingBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the component as a plain Object and passes it straight to the library.
     */
    @Deprecated
    public static RatingBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object component) {
        // inflateInternal inflates the rating list item layout and returns its binding, typed here
        // as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_test_analysis_rating, root, attachToRoot, component);
    }

}
