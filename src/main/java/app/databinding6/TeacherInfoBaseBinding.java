/*
 * Abstract holder for the seven views of a teacher card: a divider, full and short bio texts, a
 * NetworkCircularImageView photo, the name, a video play text and the enclosing MaterialCardView.
 * A subclass maps the layout and passes the views in constructor order into final fields.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of one teacher card: divider line, full and short bio, photo, name, video play text and the card.
 */
public abstract class TeacherInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final View line;

    @NonNull
    public final TextView fullBio;

    @NonNull
    public final TextView shortBio;

    @NonNull
    public final NetworkCircularImageView teacherImageIv;

    @NonNull
    public final TextView name;

    @NonNull
    public final AppCompatTextView videoPlay;

    @NonNull
    public final MaterialCardView cardView;

    public TeacherInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View line, TextView fullBio, TextView shortBio, NetworkCircularImageView teacherImageIv, TextView name, AppCompatTextView videoPlay, MaterialCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.fullBio = fullBio;
        this.shortBio = shortBio;
        this.teacherImageIv = teacherImageIv;
        this.name = name;
        this.videoPlay = videoPlay;
        this.cardView = cardView;
    }
}
