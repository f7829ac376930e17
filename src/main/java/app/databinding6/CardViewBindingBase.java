/*
 * Stores a course card's views for a subclass that maps them, in the parameter order of the public
 * constructor. Callers then reach each view through a final field, and reach the included part
 * through a nested binding object instead of a view.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.databinding7.PlaceholderViewBinding;

/**
 * Views of a course card: label, logo card and image, title, features line, the included divider,
 * the live tag and the lesson, notes and questions counts. Subclasses pass them in this order.
 */
public abstract class CardViewBindingBase extends ViewDataBinding {

    public final TextView courseLabelTv;

    public final MaterialCardView courseLogoCv;

    public final ImageView courseLogoIV;

    public final TextView courseTitleTV;

    public final TextView featuresTV;

    /**
     * This is a binding, not a view: the included layout's views are reached through it.
     */
    public final PlaceholderViewBinding mContentBinding;

    /**
     * Typed as plain View, so callers need a cast to use anything beyond the View methods.
     */
    public final View includeLiveTag;

    public final TextView renleRelCountTv;

    public final TextView notesCountTv;

    public final TextView questionsCountTv;

    /**
     * The five TextView parameters accept each other's arguments, so a misordered call compiles
     * and fills the wrong fields.
     */
    public CardViewBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView courseLabelTv, MaterialCardView courseLogoCv, ImageView courseLogoIV,
            TextView courseTitleTV, TextView featuresTV, PlaceholderViewBinding mContentBinding,
            View includeLiveTag, TextView renleRelCountTv, TextView notesCountTv,
            TextView questionsCountTv) {
        super(bindingComponent, root, localFieldCount);
        this.courseLabelTv = courseLabelTv;
        this.courseLogoCv = courseLogoCv;
        this.courseLogoIV = courseLogoIV;
        this.courseTitleTV = courseTitleTV;
        this.featuresTV = featuresTV;
        this.mContentBinding = mContentBinding;
        this.includeLiveTag = includeLiveTag;
        this.renleRelCountTv = renleRelCountTv;
        this.notesCountTv = notesCountTv;
        this.questionsCountTv = questionsCountTv;
    }
}
