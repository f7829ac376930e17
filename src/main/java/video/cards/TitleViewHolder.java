package video.cards;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Attach group title name to the group view
     * */
    public final void bindTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ((TextView) view.findViewById(R.id.title)).setText(title);
    }
}
