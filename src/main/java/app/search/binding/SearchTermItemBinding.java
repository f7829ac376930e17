/*
 * Holds the icon and term text views of one search term row, plus the SuperSearchTerm last given
 * to setTerm, which the subclass reads when it binds the row.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.search.SuperSearchTerm;

public abstract class SearchTermItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView termText;

  /**
   * Null until setTerm assigns it.
   */
  public SuperSearchTerm mTerm;

  public SearchTermItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView termText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.termText = termText;
  }

  public abstract void setTerm(@Nullable SuperSearchTerm term);
}
