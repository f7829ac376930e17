/*
 * Holds five view references: a close ImageView, a ConstraintLayout, a prompt TextView, a
 * RecyclerView and a plain separator View. Each is assigned once by the constructor, which is
 * declared above the fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguageSelectionBaseBinding extends ViewDataBinding {
  /**
   * The final fields declared below are still assigned here. Java lets a constructor come before
   * the fields it sets, as long as each is set exactly once.
   */
  public LanguageSelectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout bottomSheetLayout, TextView promptText,
      RecyclerView recyclerView, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.bottomSheetLayout = bottomSheetLayout;
    this.promptText = promptText;
    this.recyclerView = recyclerView;
    this.separatorView = separatorView;
  }

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separatorView;
}
