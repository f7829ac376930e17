/*
 * Keeps references to the views of one blog post row, looked up once by id in the constructor so
 * binding code elsewhere can fill them without repeated findViewById calls. The fields are public
 * and assigned only here; any id absent from the inflated layout leaves its field null.
 */
package app.blog2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;

public class BlogViewHolder extends RecyclerView.ViewHolder {

    public TextView title;
    public TextView content;
    public TextView date;
    /**
     * Typed as plain View, so the layout can use any widget for the share and save buttons.
     */
    public View shareButton;
    public View saveButton;
    public ProgressBar progressBar;
    /**
     * Separate from progressBar so the share action can show its own progress indicator.
     */
    public ProgressBar shareProgress;
    public ImageView shareImage;
    public ImageView saveImage;
    public ViewGroup outerLayout;
    public RelativeLayout blogLayout;
    public View marginView;

    /**
     * itemView must be inflated from the blog row layout whose ids are looked up below.
     */
    public BlogViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.blog_title);
        content = itemView.findViewById(R.id.blog_content);
        date = itemView.findViewById(R.id.blog_date);
        progressBar = itemView.findViewById(R.id.progress);
        shareProgress = itemView.findViewById(R.id.share_progress);
        shareImage = itemView.findViewById(R.id.blog_share_image);
        saveImage = itemView.findViewById(R.id.blog_save_image);
        saveButton = itemView.findViewById(R.id.blog_save_button);
        shareButton = itemView.findViewById(R.id.blog_share_button);
        outerLayout = itemView.findViewById(R.id.blog_outer_layout);
        blogLayout = itemView.findViewById(R.id.blog_layout);
        marginView = itemView.findViewById(R.id.margin_view);
    }
}
