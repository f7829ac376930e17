/*
 * Holds typed references to twenty-three views of a lesson row: seven images, nine texts, two
 * constraint layouts, a linear details container, a card, a divider and two progress bars. There
 * are no bound variables or setters, and the constructor only stores each argument in its field.
 * Field declarations and constructor parameters come in different orders, so the assignments pair
 * them by name rather than by position.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class LessonRowBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView arrowIv;
    @NonNull
    public final TextView captionTv;
    @NonNull
    public final TextView countTv;
    @NonNull
    public final TextView durationTv;
    @NonNull
    public final TextView extraTv;
    @NonNull
    public final TextView footerTv;
    @NonNull
    public final TextView labelTv;
    @NonNull
    public final ImageView leftIv;
    /**
     * The root layout is one of the stored views here, so it is passed in with the rest rather
     * than kept elsewhere.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView statusIv;
    @NonNull
    public final TextView subtitleTv;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final ImageView thumbnailIv;
    @NonNull
    public final ImageView badgeIv;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout detailsLl;
    @NonNull
    public final ImageView endIv;
    @NonNull
    public final ImageView stateIv;
    /**
     * progressBar and loadingPb share the type ProgressBar, so only the parameter position tells
     * them apart at the call site.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar loadingPb;
    @NonNull
    public final TextView valueTv;

    /**
     * A caller must pass all 23 views in this exact order, starting with rootLayout. Several
     * neighbouring parameters share a type (for example titleTv and subtitleTv), so swapping two
     * of them still compiles and binds the wrong view.
     */
    public LessonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView thumbnailIv, LinearLayout detailsLl, TextView titleTv,
        TextView subtitleTv, MaterialCardView cardView, TextView durationTv, ImageView statusIv,
        TextView countTv, TextView labelTv, ImageView arrowIv, ImageView badgeIv,
        ProgressBar progressBar, ConstraintLayout contentLayout, ImageView stateIv,
        ImageView leftIv, TextView captionTv, View dividerView, TextView valueTv, TextView extraTv,
        ImageView endIv, ProgressBar loadingPb, TextView footerTv) {
        // The local field count is handed to the base class unchanged; this class declares no
        // observed fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.thumbnailIv = thumbnailIv;
        this.detailsLl = detailsLl;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
        this.cardView = cardView;
        this.durationTv = durationTv;
        this.statusIv = statusIv;
        this.countTv = countTv;
        this.labelTv = labelTv;
        this.arrowIv = arrowIv;
        this.badgeIv = badgeIv;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.stateIv = stateIv;
        this.leftIv = leftIv;
        this.captionTv = captionTv;
        this.dividerView = dividerView;
        this.valueTv = valueTv;
        this.extraTv = extraTv;
        this.endIv = endIv;
        this.loadingPb = loadingPb;
        this.footerTv = footerTv;
    }
}
