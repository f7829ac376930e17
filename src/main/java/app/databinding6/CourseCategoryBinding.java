/*
 * Declares typed handles to the views of a course category card: a container, a logo, a chevron
 * and two text views. A subclass finds the views and passes them to the constructor, which stores
 * them once; the fields are final, so a binding always points at the same views.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CourseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final MaterialTextView heading;

  @NonNull
  public final MaterialTextView subHeading;

  public CourseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView logo, AppCompatImageView chevron,
      MaterialTextView heading, MaterialTextView subHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.logo = logo;
    this.chevron = chevron;
    this.heading = heading;
    this.subHeading = subHeading;
  }
}
