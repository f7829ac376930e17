/*
 * Holds a MaterialCardView and a TextView as final fields. Both are assigned once in the
 * constructor after ViewDataBinding gets its component, root and field count.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class TitleCardBinding extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final TextView titleView;

    public TitleCardBinding(final Object o, final View view, final int n, final MaterialCardView cardView, final TextView titleView) {
        super(o, view, n);
        this.cardView = cardView;
        this.titleView = titleView;
    }
}
