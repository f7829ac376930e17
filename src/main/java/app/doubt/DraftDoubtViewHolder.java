/*
 * Binds one draft-doubt card in a RecyclerView: the date, the text, a single image with a count of
 * extra images, a tap target for the card, and an actions menu. bind runs bindDoubt, which sets
 * the text first and then, for a non-null item, the images, date, click listeners, menu and
 * background. Image height follows the width-to-height ratio from the item's image config, with a
 * cap based on the screen width. A card tap forwards a DoubtBundle built from the item and the
 * holder's source. An image tap opens DoubtsImagesPreviewActivity at the first image, and a menu
 * tap opens a DoubtActionPopup fed by a DeleteDoubtBundle.
 */
package app.doubt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.solmeren.SolmeRenModule;
import app.doubt.databinding2.DraftDoubtItemBinding;
import app.ui.dimens.AppViewUtils;
import app.ui.dimens.CornerRadiusTransformation;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.base_doubt.R;
import com.dornerio.tbapp.doubtPreview.DoubtsImagesPreviewActivity;
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle;
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle;
import com.dornerio.tbapp.allDoubts.Details;
import com.dornerio.tbapp.models.misc.ImageConfig;
import com.dornerio.tbapp.allDoubts.User;
import com.dornerio.tbapp.models.params.DraftDoubtActivityParams;
import com.dornerio.tbapp.DoubtItemViewType;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class DraftDoubtViewHolder extends RecyclerView.ViewHolder {
  public final DraftDoubtItemBinding binding;
  /**
   * Needed by DoubtActionPopup when the menu is tapped.
   */
  public final FragmentManager fragmentManager;
  /**
   * Copied into every DoubtBundle this holder builds; create$default supplies an empty string when
   * no source is given.
   */
  public final String source;
  public static final DraftDoubtViewHolderCompanion companion = new DraftDoubtViewHolderCompanion(null);
  /**
   * The same layout that the companion's create inflates.
   */
  public static final int layoutRes = R.layout.draft_doubt_item;

  public DraftDoubtViewHolder(DraftDoubtItemBinding draftBinding, FragmentManager manager, String source) {
    super(draftBinding.getRoot());
    this.binding = draftBinding;
    this.fragmentManager = manager;
    this.source = source;
  }

  public static final void onMenuClick(DraftDoubtViewHolder holder, DoubtItemViewType doubtItem, View view) {
    // The popup gets the item's ids, type, author and delete/report permissions from
    // toDeleteBundle, and is attached to the tapped menu view.
    DoubtActionPopup popup = new DoubtActionPopup(holder.toDeleteBundle(doubtItem), holder.fragmentManager);
    popup.attachTo(view);
  }

  public static final void onDraftClick(DraftDoubtViewHolder holder, DoubtBundle bundle, View view) {
    // The item's context and the draft parameters travel together as a Pair into the module's
    // channel.
    SolmeRenModule.INSTANCE.initSolmeRenCourseModuleChannel(new Pair<>(holder.itemView.getContext(), new DraftDoubtActivityParams(bundle)));
  }

  public final void showSingleImage(String url, Float it) {
    // Everything but the first image is hidden, including the count label and the placeholder.
    // bindImages shows the count again afterwards for lists with more than one image.
    this.binding.doubtMetadata.secondIv.setVisibility(View.GONE);
    this.binding.doubtMetadata.thirdIv.setVisibility(View.GONE);
    this.binding.doubtMetadata.moreImagesTv.setVisibility(View.GONE);
    this.binding.doubtMetadata.firstIv.setVisibility(View.VISIBLE);
    this.binding.doubtMetadata.noImageView.setVisibility(View.GONE);
    ImageView firstImage = this.binding.doubtMetadata.firstIv;
    this.loadImage(firstImage, url, it);
  }

  public final void openImagePreview(DoubtItemViewType doubtItem, int position) {
    // Does nothing when the item, its details or its image list is null.
    if(doubtItem != null) {
      Details details = doubtItem.getDetails();
      if(details != null) {
        List<String> images = details.getImages();
        if(images != null) {
          List<String> imageList = ImageUtils.Companion.addHttpPrefixToList(images);
          String id = doubtItem.getId();
          // A draft with a null id makes this throw NullPointerException.
          Objects.requireNonNull(id);
          // false is passed as the owner flag, so the preview does not offer answering for drafts.
          this.openImagePreviewActivity(imageList, position, id, false, doubtItem.getEntityId());
        }
      }
    }

  }

  public final void applyBackground() {
    AppViewUtils viewUtils = AppViewUtils.INSTANCE;
    Context context = this.binding.getRoot().getContext();
    // The color is resolved from the context's theme on each bind rather than being a fixed value.
    int i = viewUtils.resolveThemeAttribute(context, com.dornerio.tbapp.resource_module.R.attr.color_appSecondaryBackground);
    this.binding.doubtMetadata.getRoot().setBackgroundColor(i);
  }

  public final void bindOpenClick(DoubtItemViewType it) {
    DoubtBundle bundle = this.toDoubtBundle(it);
    if(bundle != null) {
      // Reset on every bind. When the bundle is null the listener is cleared, so a reused card
      // never sends the previous item's draft.
      this.binding.doubtContainer.setOnClickListener(view -> onDraftClick(this, bundle, view));
    } else {
      this.binding.doubtContainer.setOnClickListener(null);
    }

  }

  public final void bindDoubt(DoubtItemViewType doubtItem) {
    if((doubtItem != null ? doubtItem.getDetails() : null) != null) {
      Details details = doubtItem.getDetails();
      String text;
      if(details != null) {
        text = details.getText();
      } else {
        text = null;
      }

      // Text shows only when it is non-null and not blank; for example, whitespace-only text such
      // as "   " sets the view to GONE.
      if(text != null && !StringsKt.isBlank(text)) {
        this.binding.doubtMetadata.doubtTextTv.setVisibility(View.VISIBLE);
        TextView textView = this.binding.doubtMetadata.doubtTextTv;
        Details textDetails = doubtItem.getDetails();
        textView.setText(textDetails != null ? textDetails.getText() : null);
      } else {
        this.binding.doubtMetadata.doubtTextTv.setVisibility(View.GONE);
      }
    } else {
      // A null item or null details also hide the text.
      this.binding.doubtMetadata.doubtTextTv.setVisibility(View.GONE);
    }

    // The remaining bindings run only for a non-null item, and bindOn and bindMenu depend on that
    // because they dereference it.
    if(doubtItem != null) {
      Details details = doubtItem.getDetails();
      List<String> images = details != null ? details.getImages() : null;
      Details heightDetails = doubtItem.getDetails();
      ImageConfig imageConfig;
      Integer height;
      if(heightDetails != null && (imageConfig = heightDetails.getImageConfig()) != null) {
        height = imageConfig.getHeight();
      } else {
        height = null;
      }

      Integer width = null;
      Details widthDetails = doubtItem.getDetails();
      if(widthDetails != null) {
        ImageConfig widthConfig = widthDetails.getImageConfig();
        if(widthConfig != null) {
          width = widthConfig.getWidth();
        }
      }

      // Height and width are read separately from the image config. If either is missing, the
      // ratio is null and loadImage uses the capped height.
      this.bindImages(images, this.aspectRatio(height, width));
      this.bindOn(doubtItem);
      this.bindOpenClick(doubtItem);
      this.bindImageClick(doubtItem);
      this.bindMenu(doubtItem);
      this.applyBackground();
    }

  }

  public final void bindImages(List<String> it, Float it1) {
    if(it == null) {
      this.showNoImages();
    } else {
      // Three URLs, for example, show the first one and a "+2" label. Null or empty lists show the
      // placeholder.
      switch (it.size()) {
        case 0: {
          this.showNoImages();
          break;
        }
        case 1: {
          this.showSingleImage(it.get(0), it1);
          break;
        }
        default: {
          this.showSingleImage(it.get(0), it1);
          // This must run after showSingleImage, which hides the label.
          this.binding.doubtMetadata.moreImagesTv.setVisibility(View.VISIBLE);
          this.binding.doubtMetadata.moreImagesTv.setText("+" + (it.size() - 1));
        }
      }
    }

  }

  public final Float aspectRatio(Integer it, Integer it1) {
    Float ratio;
    // it is the height and it1 the width, as bindDoubt passes them, and the ratio is width over
    // height. Height 400 and width 800 give 2.0; a height of 0 or any null gives null.
    if(it != null && (it1 != null && it > 0)) {
      ratio = Float.valueOf((float)it1 / (float)it);
    } else {
      ratio = null;
    }

    return ratio;
  }

  public final DeleteDoubtBundle toDeleteBundle(DoubtItemViewType it) {
    String entityId = it.getEntityId();
    String id = it.getId();
    String answerId = it.getAnswerId();
    String commentId = it.getCommentId();
    String type = it.getType();
    User user = it.getUser();
    String userIdOrNull;
    // A missing user, or a missing id or name on it, becomes an empty string, so the bundle's user
    // id and name are never null.
    if(user == null) {
      userIdOrNull = null;
    } else {
      userIdOrNull = user.getId();
    }

    String userId;
    if(userIdOrNull == null) {
      userId = "";
    } else {
      userId = userIdOrNull;
    }

    user = it.getUser();
    String userNameOrNull;
    if(user == null) {
      userNameOrNull = null;
    } else {
      userNameOrNull = user.getName();
    }

    String userName;
    if(userNameOrNull == null) {
      userName = "";
    } else {
      userName = userNameOrNull;
    }

    boolean canBeDeleted = it.getCanBeDeleted();
    boolean canBeReported = it.getCanBeReported();
    return new DeleteDoubtBundle(entityId, id, answerId, commentId, type, userId, userName, canBeDeleted, canBeReported);
  }

  public final DoubtBundle toDoubtBundle(DoubtItemViewType it) {
    DoubtBundle bundle;
    // No id means no bundle, and bindOpenClick then clears the card's click listener.
    if(it.getId() == null) {
      bundle = null;
    } else {
      String entityId = it.getEntityId();
      String id = it.getId();
      User user = it.getUser();
      String userId;
      if(user == null) {
        userId = null;
      } else {
        userId = user.getId();
      }

      // A missing user or user id becomes an empty string.
      if(userId == null) {
        userId = "";
      }

      // The nulls and falses are the bundle's defaults.
      bundle = new DoubtBundle(entityId, id, userId, null, false, null, null, false, false, false, null, false, false, this.source, false, false, null, null, null, null, false);
    }

    return bundle;
  }

  public final void showNoImages() {
    // Hides every image slot and the count label and shows the placeholder; bindImages uses this
    // for null or empty lists.
    this.binding.doubtMetadata.firstIv.setVisibility(View.GONE);
    this.binding.doubtMetadata.secondIv.setVisibility(View.GONE);
    this.binding.doubtMetadata.thirdIv.setVisibility(View.GONE);
    this.binding.doubtMetadata.moreImagesTv.setVisibility(View.GONE);
    this.binding.doubtMetadata.noImageView.setVisibility(View.VISIBLE);
  }

  public final void loadImage(ImageView imageView, String imageUrl, Float aspectRatio) {
    AppViewUtils viewUtils = AppViewUtils.INSTANCE;
    Context context = this.itemView.getContext();
    int cardWidth = viewUtils.getScreenWidth(context);
    // The image is at most 5/4 of the screen width tall.
    int maxCardHeight = cardWidth * 5 / 4;
    // With no ratio the view takes the capped height. On a 1080-pixel-wide screen the cap is 1350.
    // A ratio of 2.0 gives 1080 / 2.0 = 540, which is below the cap, so 540 is used; a ratio of
    // 0.5 gives 2160, so the cap wins.
    if(aspectRatio == null) {
      imageView.getLayoutParams().height = maxCardHeight;
      ImageUtils.Companion imageUtils = ImageUtils.Companion;
      Context itemContext = this.itemView.getContext();
      Transformation<Bitmap>[] transformations = new Transformation[1];
      Context appContext = imageView.getContext().getApplicationContext();
      // Every branch applies a CornerRadiusTransformation with both values 0.0, built on the
      // application context. Only the height differs between branches.
      transformations[0] = new CornerRadiusTransformation(appContext, 0.0F, 0.0F);
      imageUtils.loadImageWithTransformations(itemContext, imageView, imageUrl, null, transformations);
    } else if(maxCardHeight > (int)((float)cardWidth / aspectRatio)) {
      imageView.getLayoutParams().height = (int)((float)cardWidth / aspectRatio);
      ImageUtils.Companion imageUtils = ImageUtils.Companion;
      Context itemContext = this.itemView.getContext();
      Transformation<Bitmap>[] transformations = new Transformation[1];
      Context appContext = imageView.getContext().getApplicationContext();
      transformations[0] = new CornerRadiusTransformation(appContext, 0.0F, 0.0F);
      imageUtils.loadImageWithTransformations(itemContext, imageView, imageUrl, null, transformations);
    } else {
      imageView.getLayoutParams().height = maxCardHeight;
      ImageUtils.Companion imageUtils = ImageUtils.Companion;
      Context itemContext = this.itemView.getContext();
      Transformation<Bitmap>[] transformations = new Transformation[1];
      Context appContext = imageView.getContext().getApplicationContext();
      transformations[0] = new CornerRadiusTransformation(appContext, 0.0F, 0.0F);
      imageUtils.loadImageWithTransformations(itemContext, imageView, imageUrl, null, transformations);
    }

  }

  /**
   * The owner flag is passed through as whether the preview offers answering.
   */
  public final void openImagePreviewActivity(List<String> imageList, int postion, String doubtId, boolean isMyDoubt, String postId) {
    DoubtsImagesPreviewActivity.ImagePreviewStartExtras extras = new DoubtsImagesPreviewActivity.ImagePreviewStartExtras(postion, imageList, doubtId, isMyDoubt, postId);
    DoubtsImagesPreviewActivity.Companion previewCompanion = DoubtsImagesPreviewActivity.Companion;
    Context context = this.binding.getRoot().getContext();
    previewCompanion.launch(context, extras);
  }

  public static final void onImageClick(DraftDoubtViewHolder holder, DoubtItemViewType doubtItemViewType, View view) {
    // Always opens at the first image, since the card shows only that one.
    holder.openImagePreview(doubtItemViewType, 0);
  }

  public final void bind(DoubtItemViewType doubtItem) {
    this.bindDoubt(doubtItem);
  }

  public final void bindMenu(DoubtItemViewType it) {
    // Rebound on every bind so the popup uses the current item.
    this.binding.doubtHeader.menuIv.setOnClickListener(view -> onMenuClick(this, it, view));
  }

  public final void bindOn(DoubtItemViewType it) {
    // getOn supplies the header date text.
    this.binding.doubtHeader.dateTv.setText((CharSequence)it.getOn());
  }

  public final void bindImageClick(DoubtItemViewType doubtItemViewType) {
    this.binding.doubtMetadata.firstIv.setOnClickListener(view -> onImageClick(this, doubtItemViewType, view));
  }

  public static final class DraftDoubtViewHolderCompanion {
    public DraftDoubtViewHolderCompanion() {
    }

    public DraftDoubtViewHolderCompanion(DefaultConstructorMarker marker) {
      this();
    }

    public final DraftDoubtViewHolder create(LayoutInflater inflater, ViewGroup viewGroup, FragmentManager fragmentManager, String source) {
      // attachToParent is false because RecyclerView attaches the view itself; the parent still
      // provides the layout params.
      DraftDoubtItemBinding baseBinding = (DraftDoubtItemBinding)DataBindingUtil.inflate(inflater, R.layout.draft_doubt_item, viewGroup, false);
      return new DraftDoubtViewHolder(baseBinding, fragmentManager, source);
    }

    // Kotlin default-argument form: mask bit 8 replaces the source with "".
    public static DraftDoubtViewHolder create$default(DraftDoubtViewHolderCompanion holderCompanion, LayoutInflater inflater, ViewGroup viewGroup, FragmentManager fragmentManager, String source, int mask, Object marker) {
      return holderCompanion.create(inflater, viewGroup, fragmentManager, (mask & 8) != 0 ? "" : source);
    }
  }
}
