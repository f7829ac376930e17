/*
 * Shows a five-star rating row for a lesson and, on a tap, turns the chosen rating into a feedback
 * bottom sheet. bind copies the lesson and course identifiers from the item into fields, makes the
 * row visible, clears every star and reattaches the click listeners. A star tap records the rating
 * and colours the stars. submitRating then hides the row, packs the identifiers and rating through
 * buildExtras and shows the sheet on the held FragmentManager. The listeners read the fields only
 * when tapped, so a recycled holder reports the item from its latest bind.
 */
package app.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.feedback.brisaZo.BrisaZoBottomSheetDialogFragment;
import com.dornerio.tbapp.android.brisaZo.BrisaZoBottomSheetExtras;
import com.dornerio.tbapp.android.brisaZo.BrisaZoExtras;
import com.dornerio.tbapp.models.course.lesson.LessonRatingItem;

import app.course.binding.ModuleStatusBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class LessonRatingViewHolder extends RecyclerView.ViewHolder {
   public final Context context;
   public final ModuleStatusBinding binding;
   public final FragmentManager fragmentManager;
   /**
    * Set by bind; lessonId and lessonName go into the sheet's document id and entity name only
    * when both are non-null.
    */
   public String lessonId;
   public String courseId;
   public String lessonName;
   /**
    * Holds the same course id as courseId; it is the one buildExtras sends as pid.
    */
   public String courseIdText;
   /**
    * The last tapped value, 1 to 5; it stays 0 until a star is tapped.
    */
   public int rating;
   public static final LessonRatingViewHolder.Factory Factory = new LessonRatingViewHolder.Factory((DefaultConstructorMarker)null);
   public static final LessonRatingViewHolder.Factory FACTORY = Factory;
   public static final int spacing = 8;
   public static final int layoutRes;

   public LessonRatingViewHolder(Context context, ModuleStatusBinding binding, FragmentManager fragmentManager) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(fragmentManager, "fm");
      this.context = context;
      this.binding = binding;
      this.fragmentManager = fragmentManager;
   }

   public final void bind(LessonRatingItem lessonRatingItem) {
      Intrinsics.checkNotNullParameter(lessonRatingItem, "lessonRatingItem");
      this.lessonId = lessonRatingItem.getLessonId();
      this.courseId = lessonRatingItem.getCourseId();
      this.lessonName = lessonRatingItem.getLessonName();
      this.courseIdText = lessonRatingItem.getCourseId();
      // 0 is View.VISIBLE; a recycled holder may have been hidden by an earlier tap.
      this.binding.getRoot().setVisibility(View.VISIBLE);
      // Clears the yellow fill a previous tap may have left on this recycled row.
      this.binding.badgeIcon.setColorFilter(null);
      this.binding.vidDur.setColorFilter(null);
      this.binding.statusIcon.setColorFilter(null);
      this.binding.trailingIcon.setColorFilter(null);
      this.binding.leadingIcon.setColorFilter(null);
      // Listeners are replaced on each bind rather than added, since setOnClickListener keeps only
      // one per view.
      this.setupClickListeners();
   }

   // Tapping a star highlights it and every star before it, then opens the feedback sheet.
   public final void setupClickListeners() {
      // Star order is badgeIcon, vidDur, statusIcon, trailingIcon, leadingIcon for ratings 1 to
      // 5; a tap fills every star up to the tapped one and clears the rest with a null filter.
      int filledStarColor = ContextCompat.getColor(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.color.yellow);
      this.binding.badgeIcon.setOnClickListener(view -> {
         this.rating = 1;
         this.binding.badgeIcon.setColorFilter(filledStarColor);
         this.binding.vidDur.setColorFilter(null);
         this.binding.statusIcon.setColorFilter(null);
         this.binding.trailingIcon.setColorFilter(null);
         this.binding.leadingIcon.setColorFilter(null);
         this.submitRating(this.rating);
      });
      this.binding.vidDur.setOnClickListener(view -> {
         this.rating = 2;
         this.binding.badgeIcon.setColorFilter(filledStarColor);
         this.binding.vidDur.setColorFilter(filledStarColor);
         this.binding.statusIcon.setColorFilter(null);
         this.binding.trailingIcon.setColorFilter(null);
         this.binding.leadingIcon.setColorFilter(null);
         this.submitRating(this.rating);
      });
      this.binding.statusIcon.setOnClickListener(view -> {
         // A tap here gives rating 3: the first three stars turn yellow, the last two are cleared
         // and a sheet opens with rating 3.
         this.rating = 3;
         this.binding.badgeIcon.setColorFilter(filledStarColor);
         this.binding.vidDur.setColorFilter(filledStarColor);
         this.binding.statusIcon.setColorFilter(filledStarColor);
         this.binding.trailingIcon.setColorFilter(null);
         this.binding.leadingIcon.setColorFilter(null);
         this.submitRating(this.rating);
      });
      this.binding.trailingIcon.setOnClickListener(view -> {
         this.rating = 4;
         this.binding.badgeIcon.setColorFilter(filledStarColor);
         this.binding.vidDur.setColorFilter(filledStarColor);
         this.binding.statusIcon.setColorFilter(filledStarColor);
         this.binding.trailingIcon.setColorFilter(filledStarColor);
         this.binding.leadingIcon.setColorFilter(null);
         this.submitRating(this.rating);
      });
      this.binding.leadingIcon.setOnClickListener(view -> {
         this.rating = 5;
         this.binding.badgeIcon.setColorFilter(filledStarColor);
         this.binding.vidDur.setColorFilter(filledStarColor);
         this.binding.statusIcon.setColorFilter(filledStarColor);
         this.binding.trailingIcon.setColorFilter(filledStarColor);
         this.binding.leadingIcon.setColorFilter(filledStarColor);
         this.submitRating(this.rating);
      });
   }

   public final void submitRating(int rating) {
      // Hiding comes first, and a gone row takes no taps, so this row cannot open a second sheet
      // until bind makes it visible again.
      this.hideRatingView();
      BrisaZoBottomSheetExtras extras = this.buildExtras(rating);
      BrisaZoBottomSheetDialogFragment feedbackSheet = BrisaZoBottomSheetDialogFragment.Companion.newInstance(extras);
      feedbackSheet.show(this.fragmentManager, "feedback_sheet");
   }

   public final void hideRatingView() {
      this.binding.getRoot().setVisibility(View.GONE);
   }

   public final BrisaZoBottomSheetExtras buildExtras(int rating) {
      BrisaZoExtras feedbackExtras = new BrisaZoExtras();
      // Collection, inner type and type are all fixed to lessons, and fromLesson is set, whatever
      // the item holds.
      feedbackExtras.setCollection("lessons");
      String lessonId = this.lessonId;
      // If bind never ran or the item lacked either value, docId and entityName are left unset on
      // the extras.
      if (lessonId != null && this.lessonName != null) {
         Intrinsics.checkNotNull(lessonId);
         feedbackExtras.setDocId(lessonId);
         String lessonName = this.lessonName;
         Intrinsics.checkNotNull(lessonName);
         feedbackExtras.setEntityName(lessonName);
      }

      feedbackExtras.setInnerType("lessons");
      feedbackExtras.setType("lessons");
      feedbackExtras.setFromLesson(true);
      String pid = this.courseIdText;
      // A missing course id is sent as an empty pid rather than null.
      if (pid == null) {
         pid = "";
      }

      feedbackExtras.setPid(pid);
      BrisaZoBottomSheetExtras sheetExtras = new BrisaZoBottomSheetExtras();
      sheetExtras.setBrisaZoExtras(feedbackExtras);
      // The rating travels beside the feedback extras, not inside them.
      sheetExtras.setRating(rating);
      return sheetExtras;
   }

   static {
      layoutRes = R.layout.lesson_rating_item;
   }

   public static final class Factory {
      public Factory() {
      }

      public final int getLayoutRes() {
         return LessonRatingViewHolder.layoutRes;
      }

      public final LessonRatingViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent, FragmentManager fragmentManager) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         Intrinsics.checkNotNullParameter(parent, "parent");
         Intrinsics.checkNotNullParameter(fragmentManager, "fm");
         // Inflates the lesson_rating_item layout unattached, as RecyclerView adds the row itself;
         // a null binding throws on the next line.
         ModuleStatusBinding binding = (ModuleStatusBinding)DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "binding");
         return new LessonRatingViewHolder(context, binding, fragmentManager);
      }

      /**
       * The static Factory field is created through this constructor with a null marker; it only
       * delegates to the no-argument one.
       */
      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
