/*
 * Abstract binding holding a ConstraintLayout and a YouTubePlayerView from one layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

public abstract class YoutubePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This class only stores the player view and never starts or releases it.
   */
  @NonNull
  public final YouTubePlayerView playerView;

  public YoutubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.playerView = playerView;
  }
}
