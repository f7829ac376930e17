/*
 * Declares the views of a subsection row plus two bound variables: the Subsection shown and the
 * SectionViewModel that handles clicks. Callers set both through the abstract setters. The
 * subclass marks the binding dirty when they are set and reads the fields when the row is clicked.
 */
package testseries.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.testSeriesSections.models.Subsection;

import section.viewmodel.SectionViewModel;

public abstract class SubsectionBinding extends ViewDataBinding {
  public final ProgressBar jallaRixPb;

  public final ConstraintLayout subsectionLayout;

  public final ConstraintLayout testInfoLayout;

  public final TextView subsectionNameTv;

  public final TextView testInfoTv;

  public final View arrowView;

  /**
   * Set only through setSubsection. It may be null until then, and it is passed on as is at click
   * time.
   */
  public Subsection mSubsection;

  /**
   * When null, clicks on the row do nothing.
   */
  public SectionViewModel mClickHandler;

  public SubsectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar jallaRixPb, ConstraintLayout subsectionLayout,
      ConstraintLayout testInfoLayout, TextView subsectionNameTv, TextView testInfoTv,
      View arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jallaRixPb = jallaRixPb;
    this.subsectionLayout = subsectionLayout;
    this.testInfoLayout = testInfoLayout;
    this.subsectionNameTv = subsectionNameTv;
    this.testInfoTv = testInfoTv;
    this.arrowView = arrowView;
  }

  public abstract void setSubsection(Subsection subsection);

  public abstract void setClickHandler(SectionViewModel clickHandler);
}
