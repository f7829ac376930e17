/*
 * Wires the view_more_tv child so that a tap casts the holder's context to BlogListView and calls
 * its dismissDialog; the context must therefore be a BlogListView.
 */
package dashboard2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

import dashboard.BlogListView;

public class ViewMoreViewHolder extends RecyclerView.ViewHolder {
    public ViewMoreViewHolder(Context context, View itemView) {
        super(itemView);

        View viewMoreTv = itemView.findViewById(R.id.view_more_tv);
        viewMoreTv.setOnClickListener(view -> openViewMore(context, view));
    }

    public static void openViewMore(Context context, View view){
        BlogListView dialog = (BlogListView) context;
        dialog.dismissDialog();
    }
}
