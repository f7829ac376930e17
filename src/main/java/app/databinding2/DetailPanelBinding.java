/*
 * Gathers a detail panel's header, title, content frame, four sections with three section texts, a
 * badge and a footer under a constraint root. The constructor stores thirteen views into final
 * fields once. Nothing else in the class reads or changes them.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
  public final ImageView badgeImage;

  public final FrameLayout contentFrame;

  public final TextView firstSectionText;

  public final LinearLayout firstSection;

  public final TextView footerText;

  public final LinearLayout fourthSection;

  public final TextView fourthSectionText;

  public final LinearLayout headerLayout;

  public final ConstraintLayout rootLayout;

  public final LinearLayout secondSection;

  public final LinearLayout thirdSection;

  public final TextView thirdSectionText;

  public final TextView titleText;

  /**
   * All thirteen views are positional, and their order differs from the field order: headerLayout
   * comes first although badgeImage is declared first. Several neighbours share a type, such as
   * firstSection and secondSection or firstSectionText and thirdSectionText. A swap there compiles
   * but binds the wrong widget, so callers must follow this parameter list exactly.
   */
  public DetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView titleText, ConstraintLayout rootLayout,
      FrameLayout contentFrame, LinearLayout firstSection, LinearLayout secondSection,
      TextView firstSectionText, LinearLayout thirdSection, TextView thirdSectionText,
      LinearLayout fourthSection, TextView fourthSectionText, ImageView badgeImage,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.firstSectionText = firstSectionText;
    this.thirdSection = thirdSection;
    this.thirdSectionText = thirdSectionText;
    this.fourthSection = fourthSection;
    this.fourthSectionText = fourthSectionText;
    this.badgeImage = badgeImage;
    this.footerText = footerText;
  }
}
