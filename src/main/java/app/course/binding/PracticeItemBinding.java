/*
 * Holds final references to nineteen views of a practice item card, handed in by a subclass that
 * has located them in the inflated layout. The views include layouts, texts, icons, two
 * MaterialCardViews, a ProgressBar and a plain View. The class adds no bindable variables and no
 * setters, so filling the card is done by code that writes to these fields directly. The
 * constructor only forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores each view.
 */
package app.course.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

abstract public class PracticeItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout autoStartTimerLayout;
    @NonNull
    public final TextView entityCountText;
    @NonNull
    public final TextView entityTypeText;
    @NonNull
    public final ImageView lockedIcon;
    @NonNull
    public final ImageView numberOvalIcon;
    @NonNull
    public final TextView countTimeText;
    @NonNull
    public final TextView ctaText;
    @NonNull
    public final MaterialCardView practiceItemCard;
    @NonNull
    public final ConstraintLayout practiceLogoLayout;
    @NonNull
    public final MaterialCardView practiceLogoCard;
    @NonNull
    public final ImageView practiceLogoIcon;
    @NonNull
    public final TextView practiceNameText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout setReminderLayout;
    @NonNull
    public final ImageView setReminderIcon;
    @NonNull
    public final TextView setReminderText;
    @NonNull
    public final ConstraintLayout startActivityLayout;
    @NonNull
    public final ImageView startEntityIcon;
    /**
     * Typed as plain View, so a view of any class in the layout can fill this slot.
     */
    @NonNull
    public final View timelineView;
    /**
     * A subclass must pass views in exactly this parameter order, because several neighbours share
     * a type. For example, swapping entityCountText and entityTypeText still compiles, but the
     * text then lands in the other view.
     */
    public PracticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout autoStartTimerLayout, TextView entityCountText, TextView entityTypeText,
        ImageView lockedIcon, ImageView numberOvalIcon, TextView countTimeText, TextView ctaText,
        MaterialCardView practiceItemCard, ConstraintLayout practiceLogoLayout,
        MaterialCardView practiceLogoCard, ImageView practiceLogoIcon, TextView practiceNameText,
        ProgressBar progressBar, ConstraintLayout setReminderLayout, ImageView setReminderIcon,
        TextView setReminderText, ConstraintLayout startActivityLayout, ImageView startEntityIcon,
        View timelineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoStartTimerLayout = autoStartTimerLayout;
        this.entityCountText = entityCountText;
        this.entityTypeText = entityTypeText;
        this.lockedIcon = lockedIcon;
        this.numberOvalIcon = numberOvalIcon;
        this.countTimeText = countTimeText;
        this.ctaText = ctaText;
        this.practiceItemCard = practiceItemCard;
        this.practiceLogoLayout = practiceLogoLayout;
        this.practiceLogoCard = practiceLogoCard;
        this.practiceLogoIcon = practiceLogoIcon;
        this.practiceNameText = practiceNameText;
        this.progressBar = progressBar;
        this.setReminderLayout = setReminderLayout;
        this.setReminderIcon = setReminderIcon;
        this.setReminderText = setReminderText;
        this.startActivityLayout = startActivityLayout;
        this.startEntityIcon = startEntityIcon;
        this.timelineView = timelineView;
    }
}
