/*
 * Shows a course schedule post note as HTML text in a RecyclerView row, with the note's links made
 * clickable.
 */
package app.coursemodule;

import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedCourseSchedulePostNoteItem;

import app.course.binding.LessonNameBinding;

import kotlin.jvm.internal.Intrinsics;

public final class UnpurchasedPostNoteViewHolder extends RecyclerView.ViewHolder {
    public final LessonNameBinding binding;

    public UnpurchasedPostNoteViewHolder(LessonNameBinding Inputbinding) {
        super(Inputbinding.getRoot());

        Intrinsics.checkNotNullParameter(Inputbinding, "binding");
        this.binding = Inputbinding;
    }

    public final void bind(UnpurchasedCourseSchedulePostNoteItem selvoLiaSchedulePostNoteItem) {
        Intrinsics.checkNotNullParameter(selvoLiaSchedulePostNoteItem, "selvoLiaSchedulePostNoteItem");

        // The Html.fromHtml overload that takes flags exists from API 24; older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.lessonNameText.setText(Html.fromHtml(selvoLiaSchedulePostNoteItem.getPostNote(), 63));
        } else {
            binding.lessonNameText.setText(Html.fromHtml(selvoLiaSchedulePostNoteItem.getPostNote()));
        }

        // Make links in the note clickable
        binding.lessonNameText.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
