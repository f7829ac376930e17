/*
 * Fills the header row of a course's student reviews: a count label resolved from a string
 * resource id, the rating and average-rating texts, and up to three circular avatars.
 * Companion.create inflates the layout through data binding, and the adapter then calls bind with
 * each item. bind sets the visibility of all three avatar views on every call, based on the size
 * of the image list. A recycled row therefore reflects only the current item.
 */
package app.select.viewholders2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.velviRa.CourseStudentsReviewsTitleItem;
import com.dornerio.tbapp.select.R;

import androidx.databinding.DataBindingUtil;

import app.databinding6.CircularAvatarsBinding;

import java.util.List;

public final class CourseStudentsReviewsTitleViewHolder extends RecyclerView.ViewHolder {

  public static final Companion Companion;
  public static final int layoutRes;

  public final CircularAvatarsBinding binding;

  public CourseStudentsReviewsTitleViewHolder(CircularAvatarsBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public final void bind(CourseStudentsReviewsTitleItem item) {
    // getTitle returns a string resource id here, so it is resolved through the row's context
    // rather than set as text directly.
    binding.countText.setText(binding.getRoot().getContext().getString(item.getTitle()));
    binding.subtitleText.setText(item.getRatingText());
    binding.titleText.setText(item.getAverageRatingText());
    List<String> images = item.getImages();
    // With null images all avatars are hidden, so a recycled row does not keep
    // avatars from its previous item.
    if (images != null) {
      // Only the first three URLs are ever used. For example, a list of five images fills the
      // three avatars and ignores the last two, while an empty list falls through to the final
      // branch, which hides all three.
      int imgCount = images.size();
      if(imgCount == 1) {
        // Each URL gets the http prefix from ImageUtils before Glide loads it, and the default
        // avatar drawable is shown as a placeholder while the load is in progress.
        Glide.with(binding.getRoot().getContext()).load(ImageUtils.Companion.addHttpPrefix(images.get(0))).placeholder(
            com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar)
            .into(binding.firstAvatar);
        binding.firstAvatar.setVisibility(View.VISIBLE);
        // Hiding the unused views matters because holders are recycled. Otherwise a row that
        // earlier showed three avatars would keep stale second and third images.
        binding.secondAvatar.setVisibility(View.GONE);
        binding.thirdAvatar.setVisibility(View.GONE);
      } else if (imgCount == 2) {
        Glide.with(binding.getRoot().getContext()).load(ImageUtils.Companion.addHttpPrefix(images.get(0))).placeholder(
            com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar)
            .into(binding.firstAvatar);
        Glide.with(binding.getRoot().getContext()).load(ImageUtils.Companion.addHttpPrefix(images.get(1))).placeholder(
            com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar)
            .into(binding.secondAvatar);
        binding.firstAvatar.setVisibility(View.VISIBLE);
        binding.secondAvatar.setVisibility(View.VISIBLE);
        binding.thirdAvatar.setVisibility(View.GONE);
      } else if (imgCount >= 3) {
        Glide.with(binding.getRoot().getContext()).load(ImageUtils.Companion.addHttpPrefix(images.get(0))).placeholder(
            com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar)
            .into(binding.firstAvatar);
        Glide.with(binding.getRoot().getContext()).load(ImageUtils.Companion.addHttpPrefix(images.get(1))).placeholder(
            com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar)
            .into(binding.secondAvatar);
        Glide.with(binding.getRoot().getContext()).load(ImageUtils.Companion.addHttpPrefix(images.get(2))).placeholder(
            com.dornerio.tbapp.resource_module.R.drawable.ic_course_user_avatar)
            .into(binding.thirdAvatar);
        binding.firstAvatar.setVisibility(View.VISIBLE);
        binding.secondAvatar.setVisibility(View.VISIBLE);
        binding.thirdAvatar.setVisibility(View.VISIBLE);
      } else {
        binding.firstAvatar.setVisibility(View.GONE);
        binding.secondAvatar.setVisibility(View.GONE);
        binding.thirdAvatar.setVisibility(View.GONE);
      }
    } else {
      binding.firstAvatar.setVisibility(View.GONE);
      binding.secondAvatar.setVisibility(View.GONE);
      binding.thirdAvatar.setVisibility(View.GONE);
    }
  }

  public static final class Companion {

    private Companion() { }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself; the parent is
     * passed only for layout parameters.
     */
    public final CourseStudentsReviewsTitleViewHolder create(LayoutInflater inflater,
                                                             ViewGroup viewGroup) {
      CircularAvatarsBinding binding = (CircularAvatarsBinding) DataBindingUtil.inflate(inflater,
          getLayoutRes(), viewGroup, false);
      return new CourseStudentsReviewsTitleViewHolder(binding);
    }

    public final int getLayoutRes() {
      return CourseStudentsReviewsTitleViewHolder.layoutRes;
    }
  }

  static {
    layoutRes = R.layout.item_course_student_reviews_title;
    Companion = new Companion();
  }
}
