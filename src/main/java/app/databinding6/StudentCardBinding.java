/*
 * Abstract binding base for a student testimonial card: a MaterialCardView with a selections
 * layout, a student image and profile photo, name, ranking and testimonial texts and a quote
 * image. The constructor only stores each view once in a final field for a subclass to supply.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class StudentCardBinding extends ViewDataBinding {
  public final ImageView invertedCommansIv;

  public final ConstraintLayout selectionsCl;

  public final MaterialCardView studentCardView;

  public final ImageView studentIv;

  public final TextView studentNameTv;

  public final ImageView studentProfilePhotoIv;

  public final TextView studentRankingTv;

  public final TextView studentTestimonialTv;

  /**
   * Parameters run in alphabetical field order; StudentTestimonialBinding2 reorders its mapped
   * slots to match, so renaming or reordering a parameter changes which view lands in which field.
   */
  public StudentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView invertedCommansIv, ConstraintLayout selectionsCl,
      MaterialCardView studentCardView, ImageView studentIv, TextView studentNameTv,
      ImageView studentProfilePhotoIv, TextView studentRankingTv, TextView studentTestimonialTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invertedCommansIv = invertedCommansIv;
    this.selectionsCl = selectionsCl;
    this.studentCardView = studentCardView;
    this.studentIv = studentIv;
    this.studentNameTv = studentNameTv;
    this.studentProfilePhotoIv = studentProfilePhotoIv;
    this.studentRankingTv = studentRankingTv;
    this.studentTestimonialTv = studentTestimonialTv;
  }
}
