/*
 * Holds seven view references shared by two subclasses. The ComposeView is marked @NonNull; the
 * six other views are marked @Nullable, and one subclass passes null for all six of them.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ZalteTiaBaseBinding extends ViewDataBinding {
  @Nullable
  public final TextView aboutGoalHeading;

  @NonNull
  public final ComposeView composeView;

  @Nullable
  public final ConstraintLayout downloadBrochure;

  @Nullable
  public final TextView downloadText;

  @Nullable
  public final TextView priceText;

  @Nullable
  public final ImageView zalteTiaIcon;

  @Nullable
  public final TextView viewAllText;

  /**
   * Only composeView has to be supplied; the other six arguments may be null, so code reading
   * those fields has to null-check them before use.
   */
  public ZalteTiaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutGoalHeading, ComposeView composeView, ConstraintLayout downloadBrochure,
      TextView downloadText, TextView priceText, ImageView zalteTiaIcon,
      TextView viewAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutGoalHeading = aboutGoalHeading;
    this.composeView = composeView;
    this.downloadBrochure = downloadBrochure;
    this.downloadText = downloadText;
    this.priceText = priceText;
    this.zalteTiaIcon = zalteTiaIcon;
    this.viewAllText = viewAllText;
  }
}
