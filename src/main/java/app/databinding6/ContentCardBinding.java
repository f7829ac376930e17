/*
 * Abstract data binding base for a card layout with a title, primary and secondary text, an icon,
 * a next arrow and a warning section with its own title. It only stores the views a concrete
 * subclass finds, one final field per view, each set once in the constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding extends ViewDataBinding {
  public final ConstraintLayout contentCardLayout;

  public final TextView contentTitle;

  public final ImageView iconImage;

  public final ConstraintLayout innerLayout;

  public final ImageView nextArrow;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final ConstraintLayout warningLayout;

  public final TextView warningTitle;

  /**
   * Passes the binding component, root view and observed local field count to ViewDataBinding,
   * then stores each view exactly as given, including any null.
   */
  public ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentCardLayout, TextView contentTitle, ImageView iconImage,
      ConstraintLayout innerLayout, ImageView nextArrow, TextView primaryText,
      TextView secondaryText, ConstraintLayout warningLayout, TextView warningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCardLayout = contentCardLayout;
    this.contentTitle = contentTitle;
    this.iconImage = iconImage;
    this.innerLayout = innerLayout;
    this.nextArrow = nextArrow;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.warningLayout = warningLayout;
    this.warningTitle = warningTitle;
  }
}
