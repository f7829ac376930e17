/*
 * Holds final references to the views of one layout plus a nested binding, all passed in by a
 * concrete subclass and stored unchanged.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.PlaceholderViewBinding;

public abstract class ListBinding extends ViewDataBinding {
  public final ImageView iconImage;

  /**
   * This is a nested binding, not a view, so it executes with this one only if a subclass
   * registers it and forwards to it, as NotesTitleBinding does.
   */
  public final PlaceholderViewBinding itemBinding;

  public final TextView emptyText;

  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, PlaceholderViewBinding itemBinding, TextView emptyText,
      RecyclerView recyclerView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemBinding = itemBinding;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }
}
