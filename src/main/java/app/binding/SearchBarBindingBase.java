/*
 * Abstract holder for a search bar's card, text field, icon and title view, which a subclass
 * constructor passes in after locating them. The fields are final, so each reference is set once
 * and never replaced.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBindingBase extends ViewDataBinding {
  public final CardView cardView;

  public final EditText searchEditText;

  public final AppCompatImageView searchIcon;

  public final TextView titleTv;

  public SearchBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EditText searchEditText, AppCompatImageView searchIcon, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.titleTv = titleTv;
  }
}
