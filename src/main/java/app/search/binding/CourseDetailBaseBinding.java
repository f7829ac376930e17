/*
 * Gathers typed, final references to twenty-three parts of a detail layout: layouts, cards,
 * images, texts, progress bars, a Compose host and one nested binding. Each is set once in the
 * constructor and never reassigned. A subclass that maps the inflated layout must therefore hand
 * over every part, and callers then read the fields directly instead of searching the view tree.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.databinding7.PlaceholderViewBinding;

public abstract class CourseDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView icon2;
    /**
     * Unlike the other fields, this holds a whole binding object for a nested layout rather than a
     * single view; that layout's views are reached through the nested binding's own fields.
     */
    @NonNull
    public final PlaceholderViewBinding badge;
    /**
     * Hosts Compose content inside this view-based layout; the field only exposes the host, and
     * nothing here sets its content.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider2;
    @NonNull
    public final LinearLayout layoutA;
    @NonNull
    public final LinearLayout layoutB;
    @NonNull
    public final LinearLayout layoutC;
    @NonNull
    public final ProgressBar progress1;
    @NonNull
    public final ProgressBar progress2;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout root2;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView title2;
    @NonNull
    public final View view;

    /**
     * The argument order differs from the field declaration order, starting with root and ending
     * with textD. A subclass that passes two same-typed views in swapped positions still compiles
     * but wires the wrong view to each field.
     */
    public CourseDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , ComposeView composeView
        , MaterialCardView card
        , ImageView icon
        , TextView title
        , View divider
        , TextView subtitle
        , View divider2
        , PlaceholderViewBinding badge
        , ImageView icon2
        , TextView title2
        , LinearLayout layoutA
        , LinearLayout layoutB
        , LinearLayout layoutC
        , TextView text
        , ProgressBar progress1
        , ProgressBar progress2
        , ConstraintLayout root2
        , TextView textA
        , TextView textB
        , TextView textC
        , View view
        , TextView textD
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.composeView = composeView;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
        this.divider2 = divider2;
        this.badge = badge;
        this.icon2 = icon2;
        this.title2 = title2;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.text = text;
        this.progress1 = progress1;
        this.progress2 = progress2;
        this.root2 = root2;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.view = view;
        this.textD = textD;
    }

}
