/*
 * Holds the views of a course pass card (texts, images, four Guidelines, a Space and an included
 * ActionItemBinding) plus two data fields for a CoursePass and a CourseFilter. The views are set
 * once in the constructor. The data fields are not assigned here and stay null until other code
 * sets them, and the matching setters are left abstract for a subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.course.CoursePass;

import app.course.filter.CourseFilter;

public abstract class PassCardBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final ConstraintLayout contentLayout;
    public final TextView discountText;
    public final TextView validityText;
    public final Guideline startGuide;
    public final ImageView badgeImage;
    /**
     * includedBadge is a nested binding stored as a plain field, with no calls forwarded to it
     * from here.
     */
    public final ActionItemBinding includedBadge;
    public final Space spacer;
    public final Guideline endGuide;
    public final ImageView iconImage;
    public final Guideline topGuide;
    public final Guideline bottomGuide;
    public CoursePass coursePass;
    public CourseFilter courseFilter;
    /**
     * The four Guideline arguments are interleaved with other views and not in start, end, top,
     * bottom order, so match the caller's order exactly; the same goes for the five TextView
     * arguments.
     */
    public PassCardBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView titleText,
        TextView subtitleText,
        TextView priceText,
        ConstraintLayout contentLayout,
        TextView discountText,
        TextView validityText,
        Guideline startGuide,
        ImageView badgeImage,
        ActionItemBinding includedBadge,
        Space spacer,
        Guideline endGuide,
        ImageView iconImage,
        Guideline topGuide,
        Guideline bottomGuide
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.discountText = discountText;
        this.validityText = validityText;
        this.startGuide = startGuide;
        this.badgeImage = badgeImage;
        this.includedBadge = includedBadge;
        this.spacer = spacer;
        this.endGuide = endGuide;
        this.iconImage = iconImage;
        this.topGuide = topGuide;
        this.bottomGuide = bottomGuide;
    }
    public abstract void setCoursePass(CoursePass coursePass);

    public abstract void setCourseFilter(CourseFilter courseFilter);

}
