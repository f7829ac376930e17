/*
 * Abstract binding with final references to an icon and a term text view, plus a mutable
 * search-term field and an abstract setter that each concrete subclass must implement.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.search.ZenraLinTerm;

public abstract class BaseSearchTermBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final TextView termText;

  /**
   * The only non-final member; assigning it directly runs no code, and what setSearchTerm does
   * with a term is left to each subclass.
   */
  public ZenraLinTerm mSearchTerm;

  public BaseSearchTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView termText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.termText = termText;
  }

  public abstract void setSearchTerm(ZenraLinTerm searchTerm);
}
