/*
 * Holds final references to the eleven views of a teacher card: the outer card, an image inside
 * its own card, name and designation texts, and two matching groups of a dot image, a count text
 * and a type text. A subclass resolves the views from its inflated layout and passes them in once,
 * so callers use the typed fields directly.
 */
package app.search.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dornerio.tbapp.android.register.NetworkCircularImageView;

public abstract class TeacherCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView pitch1Count;
    /**
     * Fields ending in 1 and 2 form the two groups, each made of a dot, a count and a type.
     */
    @NonNull
    public final NetworkCircularImageView pitch1Dot;
    @NonNull
    public final TextView pitch1Type;
    @NonNull
    public final TextView pitch2Count;
    @NonNull
    public final NetworkCircularImageView pitch2Dot;
    @NonNull
    public final TextView pitch2Type;
    @NonNull
    public final MaterialCardView teacherCard;
    @NonNull
    public final TextView teacherDesignation;
    @NonNull
    public final ImageView teacherImage;
    @NonNull
    public final CardView teacherImageCard;
    @NonNull
    public final TextView teacherName;

    /**
     * Parameters follow the field order, with each group passed as count, dot, type. Two
     * same-typed texts swapped here would still compile but show in the wrong places.
     */
    public TeacherCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pitch1Count
        , NetworkCircularImageView pitch1Dot
        , TextView pitch1Type
        , TextView pitch2Count
        , NetworkCircularImageView pitch2Dot
        , TextView pitch2Type
        , MaterialCardView teacherCard
        , TextView teacherDesignation
        , ImageView teacherImage
        , CardView teacherImageCard
        , TextView teacherName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pitch1Count = pitch1Count;
        this.pitch1Dot = pitch1Dot;
        this.pitch1Type = pitch1Type;
        this.pitch2Count = pitch2Count;
        this.pitch2Dot = pitch2Dot;
        this.pitch2Type = pitch2Type;
        this.teacherCard = teacherCard;
        this.teacherDesignation = teacherDesignation;
        this.teacherImage = teacherImage;
        this.teacherImageCard = teacherImageCard;
        this.teacherName = teacherName;
    }

}
