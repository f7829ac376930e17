/*
 * Holds references to twenty-three views of a multi-section layout, so code that fills the
 * sections can reach them as fields. There are eight ConstraintLayout containers, nine TextViews,
 * five ImageViews and one ComposeView. A subclass finds the views and passes them to the
 * constructor, which stores each one; nothing here reads or changes them afterward.
 */
package app.test.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MultiSectionBinding extends ViewDataBinding {

  /**
   * Typed as an ImageView, so content set here is an image, not text.
   */
  public final ImageView actionLabel;
  public final TextView actionValue;
  public final ConstraintLayout fourthLayout;
  public final TextView subTitleTv;
  public final ImageView subTitleTvImage;
  /**
   * Also an ImageView, so it takes an image, not a title string.
   */
  public final ImageView bannerTitle;
  public final ConstraintLayout fifthLayout;
  public final ImageView thirdSubTitleTvImage;
  public final TextView imageText;
  public final TextView sectionBannerDesc;
  public final TextView actionContent;
  public final TextView nextSectionSubTitleTxt;
  public final TextView footerText;
  public final ConstraintLayout sixthLayout;
  public final ConstraintLayout actionLayout;
  public final ConstraintLayout thirdLayout;
  public final TextView sectionBannerTitle;
  /**
   * A ComposeView, so its content comes from Compose UI set on it rather than from TextView text.
   */
  public final ComposeView infoSectionTv;
  public final ImageView subTitleTvIcon;
  public final ConstraintLayout secondLayout;
  public final ConstraintLayout firstLayout;
  public final ConstraintLayout seventhLayout;
  public final TextView lastText;

  /**
   * Arguments follow their own order rather than the field order above; for example, firstLayout
   * is second and lastText is last. A caller must pass all twenty-three views in exactly this
   * sequence. Several share a type, so a misplaced view would still compile.
   */
  public MultiSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionLabel,
      ConstraintLayout firstLayout,
      ConstraintLayout secondLayout,
      ComposeView infoSectionTv,
      ImageView subTitleTvIcon,
      ConstraintLayout thirdLayout,
      ImageView subTitleTvImage,
      TextView subTitleTv,
      TextView imageText,
      ConstraintLayout fourthLayout,
      ConstraintLayout fifthLayout,
      ConstraintLayout sixthLayout,
      ImageView bannerTitle,
      TextView sectionBannerTitle,
      TextView sectionBannerDesc,
      TextView footerText,
      ConstraintLayout actionLayout,
      ImageView thirdSubTitleTvImage,
      TextView actionContent,
      TextView actionValue,
      ConstraintLayout seventhLayout,
      TextView nextSectionSubTitleTxt,
      TextView lastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLabel = actionLabel;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.infoSectionTv = infoSectionTv;
    this.subTitleTvIcon = subTitleTvIcon;
    this.thirdLayout = thirdLayout;
    this.subTitleTvImage = subTitleTvImage;
    this.subTitleTv = subTitleTv;
    this.imageText = imageText;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.bannerTitle = bannerTitle;
    this.sectionBannerTitle = sectionBannerTitle;
    this.sectionBannerDesc = sectionBannerDesc;
    this.footerText = footerText;
    this.actionLayout = actionLayout;
    this.thirdSubTitleTvImage = thirdSubTitleTvImage;
    this.actionContent = actionContent;
    this.actionValue = actionValue;
    this.seventhLayout = seventhLayout;
    this.nextSectionSubTitleTxt = nextSectionSubTitleTxt;
    this.lastText = lastText;
  }
}
