/*
 * Holds a card view, the context passed in, and the nested RecyclerView found by the id
 * popular_courses_rv, so a caller can set that list's adapter and data.
 */
package dashboard2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

public class PopularCoursesViewHolder extends RecyclerView.ViewHolder {

    public View itemView;
    public RecyclerView popularCoursesRv;

    public Context context;

    public PopularCoursesViewHolder(View itemView, Context context) {
        super(itemView);
        this.itemView = itemView;
        this.context = context;
        popularCoursesRv = (RecyclerView) itemView.findViewById(R.id.popular_courses_rv);
    }
}
