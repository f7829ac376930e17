/*
 * Holds final references to six stacked linear-layout rows and the icons and titles inside them.
 * The first four rows each have an icon and a title. The fifth row has only an icon and the sixth
 * only a title, so there are sixteen fields in all. The constructor stores every reference once
 * after the base binding is initialised.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearRowsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstTitle;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView thirdTitle;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final TextView fourthTitle;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final TextView sixthTitle;

  public LinearRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, TextView firstTitle, LinearLayout firstRow, ImageView secondIcon,
      TextView secondTitle, LinearLayout secondRow, ImageView thirdIcon, LinearLayout thirdRow,
      TextView thirdTitle, ImageView fourthIcon, LinearLayout fourthRow, TextView fourthTitle,
      LinearLayout fifthRow, ImageView fifthIcon, LinearLayout sixthRow, TextView sixthTitle) {
    // The parameters are not grouped the same way for every row: row three passes the row before
    // its title, and row five passes the row before its icon. Arguments must follow this exact
    // order, or same-typed views land on the wrong fields without any compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.firstTitle = firstTitle;
    this.firstRow = firstRow;
    this.secondIcon = secondIcon;
    this.secondTitle = secondTitle;
    this.secondRow = secondRow;
    this.thirdIcon = thirdIcon;
    this.thirdRow = thirdRow;
    this.thirdTitle = thirdTitle;
    this.fourthIcon = fourthIcon;
    this.fourthRow = fourthRow;
    this.fourthTitle = fourthTitle;
    this.fifthRow = fifthRow;
    this.fifthIcon = fifthIcon;
    this.sixthRow = sixthRow;
    this.sixthTitle = sixthTitle;
  }
}
