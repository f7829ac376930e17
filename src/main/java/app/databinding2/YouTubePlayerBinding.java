/*
 * Abstract binding base that keeps a RecyclerView and a YouTubePlayerView, both supplied by a
 * subclass and stored as final fields.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;

public abstract class YouTubePlayerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final YouTubePlayerView playerView;

    /**
     * The two views are stored as given, with no null check; the first three arguments go to
     * ViewDataBinding.
     */
    public YouTubePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, YouTubePlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.playerView = playerView;
    }
}
