package video.cards;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

import mz0.r_2;

/**
 * Title View Holder for any Group Object
 * */
public final class TitleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shows the title text of one group.
     */
    public final View view;

    public TitleViewHolder(View view) {
        super(view);
        r_2.j(view, "view");
        this.view = view;
    }

    /**
     * Attach group title name to the group view
     * */
    public final void bindTitle(String title) {
        r_2.j(title, "title");
        ((TextView) view.findViewById(R.id.title)).setText(title);
    }
}
