/*
 * Holds the widgets of a list screen with loading, empty and error states: a title, header,
 * content layout, message text, progress bar, count, three sections, bottom layout and a
 * RecyclerView. The constructor stores all thirteen into final fields once. Nothing here switches
 * between the states; other code reads these fields to do so.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
  /**
   * One of three ConstraintLayout fields, along with emptyLayout and errorLayout. All three share
   * a type, so a mix-up among them is not caught by the compiler.
   */
  public final ConstraintLayout bottomLayout;

  public final ConstraintLayout emptyLayout;

  public final ConstraintLayout errorLayout;

  public final TextView countText;

  public final LinearLayout firstSection;

  public final LinearLayout contentLayout;

  public final LinearLayout headerLayout;

  public final TextView messageText;

  public final RecyclerView listView;

  public final LinearLayout secondSection;

  public final LinearLayout thirdSection;

  public final TextView titleText;

  public final ProgressBar progressBar;

  /**
   * Positions matter: emptyLayout is the seventh argument, errorLayout the eighth and bottomLayout
   * the twelfth, while listView comes last. Passing the three ConstraintLayouts or the three
   * section LinearLayouts in another order still compiles, but it binds each field to the wrong
   * view.
   */
  public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout headerLayout, LinearLayout contentLayout,
      TextView messageText, ProgressBar progressBar, TextView countText,
      ConstraintLayout emptyLayout, ConstraintLayout errorLayout, LinearLayout firstSection,
      LinearLayout secondSection, LinearLayout thirdSection, ConstraintLayout bottomLayout,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.countText = countText;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
  }
}
