/*
 * Supplies a horizontal RecyclerView row of video cards. Each position inflates a card layout and
 * binds the entity at that index, along with the row's category name, a shared video list id and
 * the click callback.
 */
package ixbevex.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import videocards.HorizontalVideoViewHolder;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.ixbeVex.model.Entity;

import blog5.BlogManager;

import listeners.VideoClickListener;

import java.util.List;

public class HorizontalVideoAdapter extends RecyclerView.Adapter<HorizontalVideoViewHolder> {
    public String categoryName;
    public List<Entity> entities;
    public VideoClickListener callback;

    public HorizontalVideoAdapter(List<Entity> entities, String categoryName, VideoClickListener callback){
        this.entities = entities;
        this.callback = callback;
        this.categoryName = categoryName;
    }

    @Override
    public void onBindViewHolder(HorizontalVideoViewHolder holder, int position) {
        // The list id is read from BlogManager's static field on every bind, so cards bound later
        // see its current value.
        holder.bind(
                entities.get(position),
                categoryName,
                BlogManager.videoListId,
                callback,
                position
        );
    }

    @Override
    public HorizontalVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.card_video_horizontal, parent, false);
        return new HorizontalVideoViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty row instead of throwing.
        if(entities != null){
            return entities.size();
        }
        return 0;
    }
}
