/*
 * Holds one expanded section row of the navigation drawer list, built like the collapsed row but
 * on a different layout and binding. The Companion inflates the layout and wraps it. bind copies
 * an ExpandedNavItemData's section name, marked, attempted and unattempted counts, and section
 * progress into the row.
 */
package drawer.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.asm.customClasses.ExpandedNavItemData;
import com.dornerio.tbapp.test.R;

import app.test.databinding.AttemptItemBinding;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ExpandedNavItemViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion = new Companion(null);
  public static final int SPACING = 8;
  public final  AttemptItemBinding binding;

  public ExpandedNavItemViewHolder(AttemptItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    Intrinsics.checkNotNullParameter(binding, "binding");
  }

  /**
   * Bind all relevant info onto the view.
   */
  public final void bind(ExpandedNavItemData nav) {
    // A null item throws at once, naming the parameter "item".
    Intrinsics.checkNotNullParameter(nav, "item");
    AttemptItemBinding binding = this.binding;

      // countText gets the section name, valueText the marked count, titleText the attempted count
      // and percentText the unattempted count, so the view names don't describe their content.
      binding.countText.setText(nav.getSectionName());
      binding.valueText.setText(nav.getMarkedQuestions());
      binding.titleText.setText(nav.getAttemptedQuestions());
      binding.percentText.setText(nav.getUnattemptedQuestions());
      // Progress is passed to the bar unscaled.
      binding.progressBar.setProgress(nav.getSectionProgress());
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Create the viewholder with required parameters.
     */
    public final ExpandedNavItemViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
      // Not attached to the parent here; RecyclerView does that when it lays out the row.
      AttemptItemBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
      Companion companion = ExpandedNavItemViewHolder.Companion;
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      return new ExpandedNavItemViewHolder(binding);
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final int getLayoutRes() {
      return ExpandedNavItemViewHolder.getLayoutRes();
    }
  }

  public static final int getLayoutRes() {
    return LAYOUT_RES;
  }

  public static final int LAYOUT_RES = R.layout.item_drawer_expanded_layout;
}
