package testseries.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.models.onboarding.StateSupergroup.SuperGroup;
import com.dornerio.tbapp.resource_module.R;

import app.fragment.util.ImageLoader;

import testseries.databinding.TickSubtitleBindingBase;

/**
 * ViewHolder to display a supergroup as a card in a grid.
 * Binds title, logo, test count, selection state, and handles click events.
 */
public final class ExamGridCardViewHolder extends RecyclerView.ViewHolder {

  public static final Factory factory = new Factory();
  public static final int SPACING = 8;
  public final TickSubtitleBindingBase binding;


  public ExamGridCardViewHolder(TickSubtitleBindingBase binding) {
    super(binding.getRoot());

    this.binding = binding;
  }





  /**
   * A new click listener is set on each bind, so a recycled card always reports its current group.
   */
  public final void bind(SuperGroup superGroup, SuperGroupClickListener clickInterface) {
    bindGroup(superGroup);
    setClickListener(clickInterface, superGroup);
  }

  /**
   * Shows or hides the selection tick mark.
   */
  public final void setSelectedBadge(boolean selected) {
    if (selected)
      binding.tickIv.setVisibility(View.VISIBLE);
    else
      binding.tickIv.setVisibility(View.GONE);
  }

  /**
   * Highlights the card background, used for the home state.
   */
  public final void highlight(boolean highlight) {
    if (highlight) {
      binding.iconFv.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_rounded_corner_border__dodger_blue_12dp));
    } else {
      binding.iconFv.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_rounded_corner_12dp));
    }
  }

  /**
   * Loads the icon image into the ImageView using ImageLoader.
   */
  public final void loadIcon(String logo) {
    // With no logo the previous load is cleared (a pending one too), so a recycled card does not keep
    // the last group's icon.
    if (!TextUtils.isEmpty(logo)) {
      ImageLoader.loadImage(binding.iconIv, logo, null, null, null, false, 30, null);
    } else {
      Glide.with(binding.iconIv).clear(binding.iconIv);
    }
  }

  /**
   * Sets the test series count in the subtitle TextView.
   */
  public final void setTestSeriesCount(int seriesCount) {
    // Both branches build the same text, e.g. 1 gives "1 " followed by the test_series string, the
    // same form as for 5.
    binding.SubtitleTv.setText(seriesCount > 1 ? seriesCount + " " + this.itemView.getContext().
            getString(com.dornerio.tbapp.mivivo_module.R.string.test_series) :
            seriesCount + " "
                    + this.itemView
                    .getContext()
                    .getString(com.dornerio.tbapp.mivivo_module.R.string.test_series));
  }

  /**
   * Binds the supergroup data to the UI elements.
   * Sets title, logo, test count, selection status.
   */
  public final void bindGroup(SuperGroup superGroup) {
    final String logo = superGroup.getProperties()
            != null ? superGroup.getProperties().getLogo() : null;
    loadIcon(logo);
    if (superGroup.getProperties()
            != null) {
      String title = superGroup.getProperties().getTitle();
      // With a null title the old text remains on a recycled card.
      if (title != null) {
        setTitle(title);
      }
    }
    setTestSeriesCount(superGroup.getTestSeriesCount());
    highlight(superGroup.getHomeState());
    // The tick shows for a selected target or enrolment; a null enrolment counts as not enrolled.
    setSelectedBadge(superGroup.getContainsSelectedTarget() || Boolean.TRUE.equals(superGroup.isEnrolled()));
  }

  /**
   * Click handler to delegate click event to listener.
   */
  public static final void onGroupClicked(SuperGroupClickListener clickInterface, SuperGroup superGroup, View view) {
    clickInterface.onSuperGroupClicked(superGroup);
  }

  /**
   * Sets the click listener on the root view.
   */
  public final void setClickListener(SuperGroupClickListener clickInterface, SuperGroup superGroup) {
    binding.getRoot().setOnClickListener(view -> onGroupClicked(clickInterface, superGroup, view));
  }

  /**
   * Sets the title text in the title TextView.
   */
  public final void setTitle(String title) {
    binding.titleTv.setText(title);
  }

  /**
   * Factory class to create instances of ExamGridCardViewHolder.
   * Inflates layout with DataBinding.
   */
  public static final class Factory {
    public Factory() {
    }

    public final ExamGridCardViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
      final TickSubtitleBindingBase binding = DataBindingUtil.inflate(inflater,
              com.dornerio.tbapp.mivivo_module.R.layout.test_series_state_exam_grid_card, viewGroup, false);
      return new ExamGridCardViewHolder(binding);
    }


  }

}
