/*
 * Abstract holder for a chat input row's three views, an attach image, a message text field and a
 * send image, each stored once in the constructor from views that a concrete subclass has already
 * located in the inflated layout.
 */
package app.databinding7;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ChatInputBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView attachImageView;

  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final AppCompatImageView sendImageView;

  /**
   * The first three arguments go straight to ViewDataBinding; the three views are stored
   * unchanged.
   */
  public ChatInputBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView attachImageView, TextInputEditText messageEditText,
      AppCompatImageView sendImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachImageView = attachImageView;
    this.messageEditText = messageEditText;
    this.sendImageView = sendImageView;
  }
}
