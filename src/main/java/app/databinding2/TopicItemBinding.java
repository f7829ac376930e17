/*
 * Abstract binding base for a topic row holding a title, icon, subject, count and time view. A
 * subclass finds them under the root and passes them in.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopicItemBinding extends ViewDataBinding {

  public final TextView titleText;
  public final ImageView iconView;
  public final TextView subjectText;
  public final TextView countText;
  public final TextView timeText;

  /**
   * Four parameters are TextViews, so argument order alone decides which text goes where.
   */
  public TopicItemBinding(Object component, View root, int localFieldCount,
                          TextView titleText, ImageView iconView, TextView subjectText,
                          TextView countText, TextView timeText) {
    super(component, root, localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.subjectText = subjectText;
    this.countText = countText;
    this.timeText = timeText;
  }
}
