/*
 * Abstract binding base for YouTube player layouts, holding a close button, a RelativeLayout
 * container and the YouTubePlayerView. The fields are set once from the subclass's mapped views.
 * YouTubePlayerOnlyBindingImpl passes null for the close button and container, so those fields are
 * null for that subclass.
 */
package app.video.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

public abstract class YouTubeBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final YouTubePlayerView playerView;

    public YouTubeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView close_iv, RelativeLayout playerContainer, YouTubePlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = close_iv;
        this.root = playerContainer;
        this.playerView = playerView;
    }


}
