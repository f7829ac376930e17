/*
 * Collects the views of a layout built around a VerticalPdfViewPager. Alongside it are a
 * FrameLayout, a next button, two ConstraintLayouts, and three nested bindings from
 * app.databinding7 for toolbar, navigation bar and page indicator.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.databinding7.DetailBaseBinding;
import app.databinding7.EnrollButtonsBaseBinding;
import app.databinding7.ScreenBaseBinding;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

public abstract class PdfViewerBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  /**
   * toolbar, navBar and pageIndicator are nested bindings, so their inner views are reached
   * through them, not directly from this class.
   */
  @NonNull
  public final DetailBaseBinding toolbar;

  @NonNull
  public final EnrollButtonsBaseBinding navBar;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final FrameLayout pdfContainer;

  @NonNull
  public final VerticalPdfViewPager pdfPager;

  @NonNull
  public final ScreenBaseBinding pageIndicator;

  /**
   * Nothing here loads a document; the pager is stored as passed, with no adapter assigned in this
   * class.
   */
  public PdfViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, DetailBaseBinding toolbar, EnrollButtonsBaseBinding navBar,
      MaterialButton nextButton, ConstraintLayout controls, FrameLayout pdfContainer,
      VerticalPdfViewPager pdfPager, ScreenBaseBinding pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toolbar = toolbar;
    this.navBar = navBar;
    this.nextButton = nextButton;
    this.controls = controls;
    this.pdfContainer = pdfContainer;
    this.pdfPager = pdfPager;
    this.pageIndicator = pageIndicator;
  }
}
