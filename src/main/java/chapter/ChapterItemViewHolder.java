package chapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A chapter row in a doubts list; the doubts list decoration spaces it like a doubt row.
 */
public class ChapterItemViewHolder extends RecyclerView.ViewHolder {

    public ChapterItemViewHolder(View itemView) {
        super(itemView);
    }
}
