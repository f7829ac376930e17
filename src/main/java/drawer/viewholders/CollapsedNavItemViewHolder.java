/*
 * Holds one collapsed section row of the navigation drawer list. The Companion inflates the item
 * layout with data binding and wraps it. bind copies a CollapsedNavItemData's section name,
 * marked, attempted and unattempted counts, and section progress into the row.
 */
package drawer.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.tests.asm.customClasses.CollapsedNavItemData;
import com.dornerio.tbapp.test.R;

import app.test.databinding.ProgressItemBinding;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A collapsed section item of the navigation drawer.
 */
public final class CollapsedNavItemViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion = new Companion(null);
  public static final int SPACING = 8;

  public final  ProgressItemBinding binding;

  public CollapsedNavItemViewHolder(ProgressItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    Intrinsics.checkNotNullParameter(binding, "binding");
  }

  /**
   * Bind all relevant info onto the view.
   */
  public final void bind(CollapsedNavItemData nav) {
    // A null item throws at once, with the parameter reported as "item".
    Intrinsics.checkNotNullParameter(nav, "item");
    ProgressItemBinding binding = this.binding;
      // View names don't match the data: valueTv gets the section name, detailTv the marked count,
      // titleTv the attempted count and statusTv the unattempted count.
      binding.valueTv.setText(nav.getSectionName());
      binding.detailTv.setText(nav.getMarkedQuestions());
      binding.titleTv.setText(nav.getAttemptedQuestions());
      binding.statusTv.setText(nav.getUnattemptedQuestions());
      // The progress value goes to the bar unscaled, so it is read against the bar's own range.
      binding.progressBar.setProgress(nav.getSectionProgress());
  }

  public static final class Companion {
    public Companion() {
    }

    /**
     * Create the viewholder with required parameters.
     */
    public final CollapsedNavItemViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
      // attachToRoot is false; RecyclerView attaches the returned view itself.
      ProgressItemBinding binding = DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
      Companion companion = CollapsedNavItemViewHolder.Companion;
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      return new CollapsedNavItemViewHolder(binding);
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }

    public final int getLayoutRes() {
      return CollapsedNavItemViewHolder.getLayoutRes();
    }
  }

  public static final int getLayoutRes() {
    return LAYOUT_RES;
  }

  public static final int LAYOUT_RES = R.layout.item_drawer_collapsed_layout;
}
