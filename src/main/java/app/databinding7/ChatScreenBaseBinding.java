/*
 * Abstract holder for a chat screen's views: the input controls (attach image, message field, send
 * image), a scroll view, a content frame, an emptyImageView, a back image and a progress bar.
 * Every field is final and marked non-null. Each is assigned once from views a concrete subclass
 * extracts from the inflated layout, and no binding logic lives here.
 */
package app.databinding7;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ChatScreenBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView attachImageView;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final AppCompatImageView sendImageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final ProgressBar progressBar;

  public ChatScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView attachImageView, TextInputEditText messageEditText,
      AppCompatImageView sendImageView, ScrollView scrollView, FrameLayout contentFrame,
      ImageView emptyImageView, AppCompatImageView backImageView, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachImageView = attachImageView;
    this.messageEditText = messageEditText;
    this.sendImageView = sendImageView;
    this.scrollView = scrollView;
    this.contentFrame = contentFrame;
    this.emptyImageView = emptyImageView;
    this.backImageView = backImageView;
    this.progressBar = progressBar;
  }
}
