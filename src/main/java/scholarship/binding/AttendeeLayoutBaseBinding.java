/*
 * Keeps final references to the views of one attendee row: attendee and won counts with their
 * titles, two images, a divider, an inner layout and the root layout. A subclass finds the views
 * and passes them to the constructor, which sets up ViewDataBinding first and then stores each
 * one.
 */
package scholarship.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AttendeeLayoutBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView attendeeNumber;

  @NonNull
  public final ImageView attendeeImage;

  @NonNull
  public final TextView attendeeTitle;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout scLayout;

  @NonNull
  public final ImageView winnerImage;

  @NonNull
  public final TextView wonNumber;

  @NonNull
  public final TextView wonTitle;

  /**
   * Parameters come in a different order from the fields, so a subclass must match these
   * positions; swapping two TextView arguments still compiles but puts text in the wrong view.
   */
  public AttendeeLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attendeeNumber, TextView attendeeTitle, ConstraintLayout scLayout,
      View dividerView, TextView wonNumber, TextView wonTitle, ImageView attendeeImage,
      ImageView winnerImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wonTitle = wonTitle;
    this.attendeeTitle = attendeeTitle;
    this.scLayout = scLayout;
    this.dividerView = dividerView;
    this.wonNumber = wonNumber;
    this.attendeeNumber = attendeeNumber;
    this.attendeeImage = attendeeImage;
    this.winnerImage = winnerImage;
    this.rootLayout = rootLayout;
  }
}
