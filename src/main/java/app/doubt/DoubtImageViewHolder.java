/*
 * Binds one image row of a doubt and opens the full-screen image preview when the image is tapped.
 * The adapter calls bind, which loads the URL into firstImage and installs a click listener that
 * captures the doubt item, the image position and the answer-mode flag. A tap goes through
 * onImageClick to openPreview, which picks either the doubt's own images or the images from
 * getMyAnswerDetails. The chosen list goes through addHttpPrefixToList, and
 * DoubtsImagesPreviewActivity is launched at the tapped position. The companion's create inflates
 * the data-binding layout and wraps it in a holder.
 */
package app.doubt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.doubt.databinding2.FirstImageBaseBinding;
import app.fragment.util.ImageLoader;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base_doubt.R;
import com.dornerio.tbapp.doubtPreview.DoubtsImagesPreviewActivity;
import com.dornerio.tbapp.allDoubts.Details;
import com.dornerio.tbapp.android.dnd.doubtTag.DoubtTag;
import com.dornerio.tbapp.allDoubts.User;
import com.dornerio.tbapp.DoubtItemViewType;

import java.util.List;
import java.util.Objects;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DoubtImageViewHolder extends RecyclerView.ViewHolder {
  public final FirstImageBaseBinding binding;
  /**
   * Shared stateless factory; the adapter reaches create through it.
   */
  public static final DoubtImageViewHolderCompanion companion = new DoubtImageViewHolderCompanion(null);

  public DoubtImageViewHolder(FirstImageBaseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public static final void onImageClick(DoubtImageViewHolder holder, DoubtItemViewType doubtItem, int imagePosition, boolean isAnswerMode, View view) {
    holder.openPreview(doubtItem, imagePosition, isAnswerMode);
  }

  public final void bind(String imageUrl, DoubtItemViewType doubtItem, int imagePosition, boolean isAnswerMode) {
    this.bindFirstImage(imageUrl);
    // The listener is set on every bind because holders are reused. The lambda captures this
    // bind's values, so a recycled row previews its new item rather than the old one.
    this.binding.firstImage.setOnClickListener(view -> onImageClick(this, doubtItem, imagePosition, isAnswerMode, view));
  }

  public final void openPreview(DoubtItemViewType doubtItem, int imagePosition, boolean isAnswerMode) {
    // In answer mode the images come from getMyAnswerDetails, otherwise from getDetails. Both
    // paths end in openImagePreview with the same position.
    if(!isAnswerMode) {
      this.openDoubtImages(doubtItem, imagePosition);
    } else {
      this.openMyAnswerImages(doubtItem, imagePosition);
    }

  }

  public final void loadImage(ImageView imgeview, String imageUrl) {
    // A null URL loads nothing into the view.
    if(imageUrl != null) {
      ImageUtils.Companion imageUtils = ImageUtils.Companion;
      Context context = this.itemView.getContext();
      Transformation<Bitmap>[] transformations = new Transformation[0];
      imageUtils.loadImageWithTransformations(context, imgeview, ImageLoader.toImageUrl(imageUrl), null, transformations);
    }

  }

  public final void bindFirstImage(String imageUrl) {
    // Visibility is set before loading on each bind, so the image view is shown even when the URL
    // is null.
    this.binding.firstImage.setVisibility(View.VISIBLE);
    ImageView firstImage = this.binding.firstImage;
    this.loadImage(firstImage, imageUrl);
  }

  public final void openImagePreview(List<String> imageList, int position, String id, boolean isQuestion, String entityId, String userName, boolean isMyDoubt, String tagId, String subjectId, boolean isFromExamScreen, String tags) {
    // The preview screen takes the position, images, doubt id, whether answering is offered (a
    // question's images) and the entity id.
    DoubtsImagesPreviewActivity.ImagePreviewStartExtras extras = new DoubtsImagesPreviewActivity.ImagePreviewStartExtras(position, imageList, id, isQuestion, entityId);
    DoubtsImagesPreviewActivity.Companion previewCompanion = DoubtsImagesPreviewActivity.Companion;
    Context context = this.binding.getRoot().getContext();
    previewCompanion.launch(context, extras);
  }

  public final void openDoubtImages(DoubtItemViewType it, int position) {
    // Nothing opens when the item, its details or its image list is null. An empty list still
    // launches the preview.
    if(it != null) {
      Details details = it.getDetails();
      if(details != null) {
        List<String> images = details.getImages();
        if(images != null) {
          List<String> imageList = ImageUtils.Companion.addHttpPrefixToList(images);
          String type = it.getType();
          // isQuestion is true only for the exact type "doubt"; any other type gives false.
          boolean isQuestion = type.equals("doubt");
          String id = it.getId();
          // A missing id becomes an empty string here, while openMyAnswerImages throws on a null
          // id instead.
          String doubtId = id == null ? "" : id;
          String entityId = it.getEntityId();
          User user = it.getUser();
          String userName = user != null ? user.getName() : null;
          boolean isMyDoubt = it.isMyDoubt();
          DoubtTag doubtTag = it.getDoubtTag();
          String tagId = doubtTag != null ? doubtTag.getId() : null;
          String subjectId = it.getSubjectId();
          boolean isFromExamScreen = it.isFromExamScreen();
          String tags = it.getTags();
          this.openImagePreview(imageList, position, doubtId, isQuestion, entityId, userName, isMyDoubt, tagId, subjectId, isFromExamScreen, tags);
        }
      }
    }

  }

  public final void openMyAnswerImages(DoubtItemViewType it, int position) {
    if(it != null) {
      com.dornerio.tbapp.models.misc.Details myAnswerDetails = it.getMyAnswerDetails();
      if(myAnswerDetails != null) {
        List<String> images = myAnswerDetails.getImages();
        if(images != null) {
          List<String> imageList = ImageUtils.Companion.addHttpPrefixToList(images);
          String type = it.getType();
          boolean isQuestion = type.equals("doubt");
          String id = it.getId();
          // Throws NullPointerException when the item has no id, so answer images need an id
          // before they can be previewed.
          Objects.requireNonNull(id);
          String entityId = it.getEntityId();
          String userName = null;
          User user = it.getUser();
          if(user != null) {
            userName = user.getName();
          }

          boolean isMyDoubt = it.isMyDoubt();
          DoubtTag doubtTag = it.getDoubtTag();
          String tagId = doubtTag != null ? doubtTag.getId() : null;
          String subjectId = it.getSubjectId();
          boolean isFromExamScreen = it.isFromExamScreen();
          String tags = it.getTags();
          this.openImagePreview(imageList, position, id, isQuestion, entityId, userName, isMyDoubt, tagId, subjectId, isFromExamScreen, tags);
        }
      }
    }

  }

  public static final class DoubtImageViewHolderCompanion {
    public DoubtImageViewHolderCompanion() {
    }

    public DoubtImageViewHolderCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final DoubtImageViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
      // attachToParent is false because RecyclerView adds the item view itself. The parent is
      // passed so the layout's root gets matching layout params.
      FirstImageBaseBinding baseBinding = (FirstImageBaseBinding)DataBindingUtil.inflate(inflater, R.layout.doubt_image_item, viewGroup, false);
      return new DoubtImageViewHolder(baseBinding);
    }
  }
}
