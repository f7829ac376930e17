/*
 * Abstract binding base for a toolbar header holding an image, a title, a subtitle, the toolbar
 * and an action icon, all fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarHeaderBinding extends ViewDataBinding {

  public final ImageView examIv;
  public final TextView examTitleTv;
  public final TextView examSubtitleTv;
  public final Toolbar toolbar;
  public final ImageView actionIcon;

  /**
   * The parameter names differ from the fields: iconView, titleText and subtitleText are stored in
   * examIv, examTitleTv and examSubtitleTv.
   */
  public ToolbarHeaderBinding(Object component, View root, int localFieldCount,
                              ImageView iconView, TextView titleText, TextView subtitleText,
                              Toolbar toolbar, ImageView actionIcon) {
    super(component, root, localFieldCount);
    this.examIv = iconView;
    this.examTitleTv = titleText;
    this.examSubtitleTv = subtitleText;
    this.toolbar = toolbar;
    this.actionIcon = actionIcon;
  }
}
