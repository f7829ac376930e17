/*
 * Abstract binding that holds four ImageViews and four ConstraintLayout panels of one layout, with
 * no logic of its own beyond storing them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconPanelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ConstraintLayout panelOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ConstraintLayout panelTwo;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ConstraintLayout panelThree;

  @NonNull
  public final ConstraintLayout panelFour;

  /**
   * Parameters are interleaved as icon, icon, panel, icon, panel, icon, panel, panel, so putting a
   * panel where an icon belongs fails to compile, but swapping two icons or two panels does not.
   */
  public IconPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ConstraintLayout panelOne, ImageView iconThree,
      ConstraintLayout panelTwo, ImageView iconFour, ConstraintLayout panelThree,
      ConstraintLayout panelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.panelOne = panelOne;
    this.iconThree = iconThree;
    this.panelTwo = panelTwo;
    this.iconFour = iconFour;
    this.panelThree = panelThree;
    this.panelFour = panelFour;
  }
}
