/*
 * Keeps references to a title TextView, a ProgressBar, a MaterialCardView, an icon and a subtitle
 * TextView, fixed in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProgressBarCardBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ProgressBar progressBar;

    public final MaterialCardView cardView;

    public final ImageView iconImage;

    public final TextView subtitleText;


    /**
     * The two TextView parameters sit first and last, with the other three views between them.
     * Callers must follow this order, because the fields are assigned by position.
     */
    public ProgressBarCardBinding(Object component, View view, int count, TextView titleText, ProgressBar progressBar, MaterialCardView cardView, ImageView iconImage, TextView subtitleText) {
        super(component, view, count);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
