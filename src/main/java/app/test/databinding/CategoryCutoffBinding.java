/*
 * Declares the ten views a category cutoff layout exposes through data binding: texts for the
 * title, category name and tooltip, a tooltip card and icon, a drop-down icon, a
 * NestedScrollableHost and two RecyclerViews. A subclass locates these views and hands them to the
 * constructor, which only stores them. The fields are final, so each reference is fixed for the
 * life of the binding.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.libs.utils.NestedScrollableHost;

public abstract class CategoryCutoffBinding extends ViewDataBinding {

  public final ConstraintLayout cutoffLayout;

  public final TextView infoTooltipText;
  public final TextView categoryNameText;

  public final MaterialCardView infoTooltipCard;
  public final ImageView dropDownIcon;

  public final NestedScrollableHost nestedScrollHost;
  public final ImageView infoTooltipIcon;

  public final RecyclerView itemList;
  public final RecyclerView sectionChipsList;

  public final TextView titleText;

  /**
   * Parameters come in alphabetical order, not field order, so a subclass must match this list
   * argument by argument. Swapping two views of the same type would still compile.
   */
  public CategoryCutoffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoryNameText,
      ConstraintLayout cutoffLayout,
      ImageView dropDownIcon,
      MaterialCardView infoTooltipCard,
      ImageView infoTooltipIcon,
      TextView infoTooltipText,
      RecyclerView itemList,
      NestedScrollableHost nestedScrollHost,
      RecyclerView sectionChipsList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameText = categoryNameText;
    this.cutoffLayout = cutoffLayout;
    this.dropDownIcon = dropDownIcon;
    this.infoTooltipCard = infoTooltipCard;
    this.infoTooltipIcon = infoTooltipIcon;
    this.infoTooltipText = infoTooltipText;
    this.itemList = itemList;
    this.nestedScrollHost = nestedScrollHost;
    this.sectionChipsList = sectionChipsList;
    this.titleText = titleText;
  }
}
