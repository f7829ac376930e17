/*
 * Holds ten final references for a course detail layout, mixing plain views, a RecyclerView and an
 * included ProgressBarBinding, all set once by the constructor. The included binding is stored
 * like any other field, and nothing here forwards invalidation or execution to it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.databinding7.ProgressBarBinding;

public abstract class CourseDetailBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final TextView subtitleText;
    public final ConstraintLayout contentLayout;
    public final TextView priceText;
    public final MaterialCardView cardView;
    public final ProgressBarBinding includedHeader;
    public final TextView captionText;
    /**
     * separator is typed as a plain View, so any view subclass can fill it.
     */
    public final View separator;
    public final RecyclerView itemList;
    public final TextView footerText;
    /**
     * Order matters: subtitleText, priceText, captionText and footerText are all TextView, so
     * swapping them still compiles but wires the wrong views.
     */
    public CourseDetailBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        MaterialButton actionButton,
        TextView subtitleText,
        ConstraintLayout contentLayout,
        TextView priceText,
        MaterialCardView cardView,
        ProgressBarBinding includedHeader,
        TextView captionText,
        View separator,
        RecyclerView itemList,
        TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.cardView = cardView;
        this.includedHeader = includedHeader;
        this.captionText = captionText;
        this.separator = separator;
        this.itemList = itemList;
        this.footerText = footerText;
    }
}
