/*
 * Fills an instructor row. The image and text views are found once, when the holder is created,
 * and reused on every bind of a recycled row. bind shows the photo through Glide, or hides the
 * image view when there is none.
 */
package video.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dornerio.tbapp.R;
import com.dornerio.tbapp.model.ixbeVex.model.Instructor;

/**
 * Row with an instructor's photo, name and short bio.
 */
public final class InstructorViewHolder extends RecyclerView.ViewHolder {
    public final ImageView instructorImage;
    public final TextView instructorName;
    public final TextView instructorBio;

    public InstructorViewHolder(View view) {
        super(view);
        instructorImage = (ImageView) view.findViewById(R.id.instructor_image);
        instructorName = (TextView) view.findViewById(R.id.instructor_name);
        instructorBio = (TextView) view.findViewById(R.id.instructor_bio);
    }

    public final void bind(Instructor instructor) {
        // With no photo the image view is hidden and Glide is not called.
        if (instructor.getPhoto() == null) {
            instructorImage.setVisibility(View.GONE);
        } else {
            // Visibility is set again here because a recycled row may still be hidden from an
            // instructor without a photo.
            instructorImage.setVisibility(View.VISIBLE);
            Glide.with(itemView).load(instructor.getPhoto()).into(instructorImage);
        }
        // Name and bio are set on every bind, so no text is left over from an earlier instructor.
        instructorName.setText(instructor.getName());
        instructorBio.setText(instructor.getShortBio());
    }
}
