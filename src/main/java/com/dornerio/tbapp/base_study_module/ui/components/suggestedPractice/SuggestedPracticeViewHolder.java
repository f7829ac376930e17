/*
 * Shows one chapter card built from a SimpleCard and handles taps on it. bind fills the title, the
 * rich subtitle and an optional elevation. It then sets the group header, continue label and icons
 * by card type, and installs a click listener that captures the bind arguments. onCardClick builds
 * a ChapterPageBundle, launches the chapter screen and logs analytics based on the card's type and
 * screen. Search cards also log a search-result event and pass events to the default EventBus.
 * Factory inflates the layout whose id also serves as the view type checked by
 * SuggestedPracticeItemDecorator.
 */
package com.dornerio.tbapp.base_study_module.ui.components.suggestedPractice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectScreenClickEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes;
import com.dornerio.tbapp.base_study_module.R;
import com.dornerio.tbapp.models.events.EventStudySearch;
import com.dornerio.tbapp.models.galveVan.bundle.ChapterPageBundle;
import com.dornerio.tbapp.models.galveVan.components.SimpleCard;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil;

import app.config.AppPreferences;
import app.config.GoalRepository;

import databinding.SuggestChapterPracticeCardBinding;

import de.greenrobot.event.EventBus;

import com.dornerio.tbapp.analytics.SearchResultClickedEvent;
import app.analytics.events.SelectScreenClickEvent;
import app.analytics.events.ZalteTiaIndividualPageEvent;

import kotlin.Pair;

import ignore.ActivityLaunch;

import search.SearchClickEvent;

import app.common.RichTextUtils;

public final class SuggestedPracticeViewHolder extends RecyclerView.ViewHolder {
  public static final Factory factory = new Factory();
  public static final int layout = R.layout.suggest_chapter_practice_card;
  public final SuggestChapterPracticeCardBinding binding;
  /**
   * Stored for the holder, but no method shown here reads it.
   */
  public final FragmentManager fragmentManager;

  public SuggestedPracticeViewHolder(SuggestChapterPracticeCardBinding binding, FragmentManager fragmentManager) {
    super(binding.getRoot());
    this.binding = binding;
    this.fragmentManager = fragmentManager;
  }

  /**
   * Static click handler. It receives the holder explicitly so the listener set in bind can route
   * the captured arguments here.
   */
  public static final void onCardClick(SimpleCard data, SuggestedPracticeViewHolder holder, boolean isSuper,
      String goalId, String goalTitle, String screen, View view) {
    String subjectId = data.getSubjectId();
    String goalCategoryTitle = "";
    // The toast shows only when both ids are the empty string. A null id fails these equals
    // checks, so navigation still proceeds.
    if ("".equals(subjectId) && "".equals(data.getChapterId())) {
      Toast.makeText(holder.binding.getRoot().getContext(), "Oops! Something went wrong", Toast.LENGTH_SHORT).show();
    } else {
      ChapterPageBundle bundle = new ChapterPageBundle();
      // The chapter id in the bundle comes from the card's id, not from getChapterId.
      bundle.setChapterId(data.getId());
      bundle.setSubjectId(data.getSubjectId());
      if (!"".equals(data.getScreen())) {
        bundle.setDefaultScreen(data.getScreen());
      }
      bundle.setSingleScreen(data.getSingleScreen());
      bundle.setType(data.getType());
      bundle.setExamName(data.getExamName());
      bundle.setSuper(isSuper);
      // This overwrites the exam name set above with the card title, and the default screen is
      // set again with the same empty check as above.
      bundle.setExamName(data.getTitle());
      if (!"".equals(data.getScreen())) {
        bundle.setDefaultScreen(data.getScreen());
      }
      // Null goal id or title leaves the bundle's own values untouched.
      if (goalId != null) {
        bundle.setGoalId(goalId);
      }
      if (goalTitle != null) {
        bundle.setGoalTitle(goalTitle);
      }
      // Launches using the clicked view's context, before any analytics are logged.
      ActivityLaunch.INSTANCE.launchChapter(new Pair<>(view.getContext(), bundle));
      // Continue cards log a select-screen event. Super cards also log an individual page event
      // tied to the currently selected goal.
      if ("continue".equals(data.getType())) {
        holder.sendSelectScreenEvent(data, screen);
        if (isSuper) {
          ZalteTiaIndividualPageActivityEventAttributes attributes =
              new ZalteTiaIndividualPageActivityEventAttributes();
          attributes.setGoalId(AppPreferences.getSelectedGoalId());
          attributes.setClickText("RecentlyViewChapter-resume");
          attributes.setScreen(Analytics.getCurrentScreenName());
          attributes.setGoalName(RepoUtil.Companion.getGoalName(AppPreferences.getSelectedGoalId()));
          // Each link in the goal, properties, category and title chain may be null. Any null
          // leaves the category as the empty string.
          Goal goal = GoalRepository.INSTANCE.getCurrentGoal();
          if (goal != null) {
            GoalProperties goalProperties = goal.getGoalProperties();
            if (goalProperties != null) {
              GoalCategory weGoalCategory = goalProperties.getWeGoalCategory();
              if (weGoalCategory != null) {
                String title = weGoalCategory.getTitle();
                if (title != null) {
                  goalCategoryTitle = title;
                }
              }
            }
          }
          attributes.setGoalCategory(goalCategoryTitle);
          Analytics.logEvent(new ZalteTiaIndividualPageEvent(attributes),
              holder.binding.getRoot().getContext());
        }
      }
      // Keyed on the card's screen, not its type, so a continue card can also log a practice
      // event.
      if ("practice".equals(data.getScreen())) {
        holder.sendPracticeEvent(data);
      }
    }
    // This sits outside the empty-id check, so search cards log and post even when the toast was
    // shown instead of navigating.
    if ("search".equals(data.getType())) {
      holder.sendSearchClickEvent(data.getSearchId(), data.getSearchTerm(), data.getId(), data.getTitle(),
          data.getCategory(), holder.getBindingAdapterPosition());
      // The study search click is passed only when a screen name was given. The generic search
      // click below is passed in every search case.
      if (screen != null) {
        EventBus.getDefault()
            .j(new EventStudySearch.OnClick(data, holder.getAbsoluteAdapterPosition(), "galveVanChapter", screen));
      }
      EventBus.getDefault().j(new SearchClickEvent(data, "search_chapter_click"));
    }
  }

  /**
   * Runs for every binding of a recycled holder. It resets all toggled views first, so state left
   * from a previous card never carries over.
   */
  public final void bind(SimpleCard data, String screen, Float elevation, String goalId, String goalTitle,
      boolean isSuper) {
    binding.titleTv.setText(data.getTitle());
    TextView view = binding.subTitleTv;
    RichTextUtils.setText(view, data.getSubTitle());
    if (elevation != null) {
      float floatValue = elevation.floatValue();
      binding.cardView.setCardElevation(floatValue);
    }
    // Defaults: the default icon is shown, and the continue label and icon are hidden. The type
    // branches below override these.
    binding.defaultIcon.setVisibility(View.VISIBLE);
    binding.continueLabel.setVisibility(View.GONE);
    binding.continueIcon.setVisibility(View.GONE);
    String type = data.getType();
    if ("search".equals(type)) {
      CharSequence groupTitle = data.getGroupTitle();
      // For a search card with a null or zero-length group title, the divider and header are
      // hidden. Otherwise the header shows the group title.
      if (groupTitle != null && groupTitle.length() != 0) {
        binding.groupDivider.setVisibility(View.VISIBLE);
        binding.groupTitleTv.setVisibility(View.VISIBLE);
        binding.groupTitleTv.setText(data.getGroupTitle());
      } else {
        binding.groupDivider.setVisibility(View.GONE);
        binding.groupTitleTv.setVisibility(View.GONE);
      }
    } else if ("continue".equals(type)) {
      binding.continueLabel.setVisibility(View.VISIBLE);
      binding.groupDivider.setVisibility(View.GONE);
      binding.groupTitleTv.setVisibility(View.GONE);
      binding.continueIcon.setVisibility(View.VISIBLE);
      binding.defaultIcon.setVisibility(View.GONE);
    } else {
      binding.groupDivider.setVisibility(View.GONE);
      binding.groupTitleTv.setVisibility(View.GONE);
    }
    // The lambda captures this bind's arguments, so a rebind replaces the listener and the values
    // it will use.
    binding.cardView.setOnClickListener(
        clickedView -> onCardClick(data, this, isSuper, goalId, goalTitle, screen, clickedView));
  }

  /**
   * Builds a search-result click event. The position is the holder's binding adapter position, so
   * it is only as current as the moment of the click.
   */
  public final void sendSearchClickEvent(String searchId, String searchTerm, String chapterId, String title,
      String category, int position) {
    SearchResultClickedEventAttributes attributes = new SearchResultClickedEventAttributes();
    attributes.setSearchId(searchId);
    attributes.setProductId(chapterId);
    attributes.setProductName(title);
    attributes.setCategory(category);
    attributes.setPosition(position);
    // The screen label embeds the currently selected target name, read at click time.
    attributes.setScreen("Study Lesson - " + AppPreferences.getSelectedTargetName());
    attributes.setSearchTerm(searchTerm);
    Analytics.logEvent(new SearchResultClickedEvent(attributes), itemView.getContext());
  }

  /**
   * Builds a select-screen event whose screen and ids depend on the screen passed to bind and on
   * the card's on-screen value. The event is logged at the end of either branch.
   */
  public final void sendSelectScreenEvent(SimpleCard data, String screen) {
    SelectScreenClickEventAttributes attributes = new SelectScreenClickEventAttributes();
    // Example of the exam branch: a landing card for exam X gives a screen id of
    // ExamSpecificScreen~X. A subject card on this screen returns before any event is logged.
    if ("learn_exam_screen".equals(screen)) {
      if ("screen_landing".equals(data.getOnScreen())) {
        attributes.setScreen("ExamSpecificScreen");
        attributes.setScreenId("ExamSpecificScreen~" + data.getExamName());
      }
      if ("screen_subject".equals(data.getOnScreen())) {
        return;
      }
      attributes.setClickText(data.getTitle());
      attributes.setClickedItemType("SpecificExamLearn-Chapter");
      attributes.setClickedItemId("SpecificExamLearn~" + data.getExamName() + "~chapters~" + data.getChapterId());
      attributes.setType("continue");
      Analytics.logEvent(new SelectScreenClickEvent(attributes), itemView.getContext());
    } else {
      // Example of the general branch: a landing or subject card sets its matching screen and id.
      // Any other on-screen value leaves both unset but still logs the event.
      if ("screen_landing".equals(data.getOnScreen())) {
        attributes.setScreen("StudyLessonGlobal");
        attributes.setScreenId("StudyLesson~" + AppPreferences.getSelectedTargetName());
      }
      if ("screen_subject".equals(data.getOnScreen())) {
        attributes.setScreen("StudyLesson-Subject");
        attributes.setScreenId(
            "StudyLesson~" + AppPreferences.getSelectedTargetName() + "~Subject~" + data.getSubjectId());
      }
      attributes.setClickText(data.getTitle());
      attributes.setClickedItemType("StudyLesson-Chapter");
      attributes.setClickedItemId(
          "StudyLesson~" + AppPreferences.getSelectedTargetName() + "~chapters~" + data.getChapterId());
      attributes.setType("continue");
      Analytics.logEvent(new SelectScreenClickEvent(attributes), itemView.getContext());
    }
  }

  /**
   * Logs a practice chapter click. The ids join the selected target name with the card's subject
   * and chapter ids.
   */
  public final void sendPracticeEvent(SimpleCard data) {
    SelectScreenClickEventAttributes attributes = new SelectScreenClickEventAttributes();
    attributes.setScreen("StudySubjectPractice");
    attributes.setClickedItemType("StudySubjectPractice~Chapter");
    attributes.setScreenId(
        "StudyPractice~" + AppPreferences.getSelectedTargetName() + "~subject~" + data.getSubjectId());
    attributes.setClickedItemId(
        "StudySubjectPractice~" + AppPreferences.getSelectedTargetName() + "~chapter~" + data.getChapterId());
    attributes.setClickText("Chapter");
    Analytics.logEvent(new SelectScreenClickEvent(attributes), itemView.getContext());
  }

  public static final int getLayout() {
    return layout;
  }

  // Applies the default arguments of bind for every bit set in mask.
  public static void bind$default(SuggestedPracticeViewHolder holder, SimpleCard data, String screen,
      Float elevation, String goalId, String goalTitle, boolean isSuper, int mask, Object marker) {
    // Each mask bit from value 2 upward replaces one argument with its default, and data is never
    // defaulted. For example, mask 0x0E gives screen "", a null elevation and a null goal id, and
    // keeps goalTitle and isSuper as passed.
    holder.bind(data, (mask & 2) != 0 ? "" : screen, (mask & 4) != 0 ? null : elevation,
        (mask & 8) != 0 ? null : goalId, (mask & 0x10) != 0 ? null : goalTitle,
        (mask & 0x20) != 0 ? false : isSuper);
  }

  public static final class Factory {

    public Factory() {
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView adds the item view itself. The
     * cast relies on getLayoutId naming the suggested chapter card layout.
     */
    public final SuggestedPracticeViewHolder create(LayoutInflater inflater, ViewGroup viewGroup,
        FragmentManager fragmentManager) {
      SuggestChapterPracticeCardBinding binding =
          (SuggestChapterPracticeCardBinding) DataBindingUtil.inflate(inflater, getLayoutId(), viewGroup, false);
      return new SuggestedPracticeViewHolder(binding, fragmentManager);
    }

    /**
     * The same layout id is used as the view type, which the item decorator compares against.
     */
    public final int getLayoutId() {
      return SuggestedPracticeViewHolder.getLayout();
    }
  }
}
