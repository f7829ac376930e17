package videocards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.ixbeVex.model.Entity;

import listeners.VideoClickListener;

/**
 * A video card of a horizontal video list: the video's YouTube thumbnail and name.
 */
public class HorizontalVideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView title;

    public HorizontalVideoViewHolder(View view) {
        super(view);
        thumbnail = view.findViewById(R.id.video_thumbnail);
        title = view.findViewById(R.id.video_title);
    }

    /**
     * A click on the card hands the video's name, YouTube id, position and url to callback.
     */
    public void bind(Entity entity, String categoryName, String videoListId, VideoClickListener callback, int position) {
        // The thumbnail comes from the public YouTube image host, built from the video id.
        Glide.with(itemView.getContext())
                .load("https://img.youtube.com/vi/" + entity.youtubeUrl + "/0.jpg")
                .into(thumbnail);
        title.setText(entity.getName());
        itemView.setOnClickListener(v -> callback.onItemClick(entity.getName(), entity.youtubeUrl, position, entity.getUrl()));
    }
}
