/*
 * Tells RecyclerView's DiffUtil how to compare the mixed rows of the dashboard list, such as
 * titles, module and lesson rows, sections, announcements and skill-course items. Each method
 * walks the same kind of instanceof chain, so a pair only matches when both items fall into the
 * same branch; pairs of different or unlisted types always compare as false. areItemsTheSame
 * decides whether two rows are the same entry, using keys like module id, section id or title.
 * areContentsTheSame then decides whether a matched row can keep its current binding. The only
 * state is an AnnouncementsDiffCallback instance that is exposed to callers.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard;

import androidx.recyclerview.widget.DiffUtil;

import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.PurchasedTodayRenleRel;
import com.dornerio.tbapp.models.selvoLia.announcements.AnnouncementsList;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LessonItemViewType;
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.SectionItemViewType;
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesBanner;
import com.dornerio.tbapp.models.selvoLia.skillCourses.SkillCoursesProgressItem;
import com.dornerio.tbapp.models.viewType.ModuleItemViewType;
import com.dornerio.tbapp.models.viewType.SubtitleItemViewType;
import com.dornerio.tbapp.models.viewType.TitleItem;

import java.util.Objects;

public final class SelvoLiaDashboardDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final int $stable = 0;
    /**
     * Created once per diff callback and handed out by getCallback, so every caller of that getter
     * gets this same instance.
     */
    private final AnnouncementsDiffCallback callback = new AnnouncementsDiffCallback();

    /**
     * Called only for pairs that areItemsTheSame already matched; returning false makes the
     * adapter rebind that row.
     */
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Lessons must be tested before the module branch. This branch casts lesson items to
        // ModuleItemViewType to read the tag, so it relies on lessons also being module items;
        // without this order they would be compared only by download state and cta.
        if (oldItem instanceof LessonItemViewType && newItem instanceof LessonItemViewType) {
            return (((LessonItemViewType) oldItem).isSeen() == ((LessonItemViewType) newItem).isSeen()) && Objects.equals(((ModuleItemViewType) oldItem).getTag(), ((ModuleItemViewType) newItem).getTag()) && Objects.equals(((LessonItemViewType) oldItem).getLessonResponse(), ((LessonItemViewType) newItem).getLessonResponse());
        } else if ((oldItem instanceof ModuleItemViewType) && newItem instanceof ModuleItemViewType) {
            // Items that are still downloading are always redrawn
            if (((ModuleItemViewType) newItem).getDownloadState() == 2) {
                return false;
            }
            // Outside the forced case, a module row is unchanged only when both its download state
            // and its cta are equal.
            return (((ModuleItemViewType) oldItem).getDownloadState() == ((ModuleItemViewType) newItem).getDownloadState()) && Objects.equals(((ModuleItemViewType) oldItem).getCta(), ((ModuleItemViewType) newItem).getCta());
        } else if (oldItem instanceof TitleItem && newItem instanceof TitleItem) {
            return Objects.equals(((TitleItem) oldItem).getTitle(), ((TitleItem) newItem).getTitle());
        } else if (oldItem instanceof SubtitleItemViewType && newItem instanceof SubtitleItemViewType) {
            return Objects.equals(((SubtitleItemViewType) oldItem).getTitle(), ((SubtitleItemViewType) newItem).getTitle()) && Objects.equals(((SubtitleItemViewType) oldItem).getLinkText(), ((SubtitleItemViewType) newItem).getLinkText());
        } else if (oldItem instanceof SectionItemViewType && newItem instanceof SectionItemViewType) {
            // A change in attempted count alone rebinds the section while keeping it the same
            // item, because identity uses only the section id.
            return Objects.equals(((SectionItemViewType) oldItem).getSectionId(), ((SectionItemViewType) newItem).getSectionId()) && ((SectionItemViewType) oldItem).getAttemptedItems() == ((SectionItemViewType) newItem).getAttemptedItems();
        } else if (oldItem instanceof AnnouncementsList && newItem instanceof AnnouncementsList) {
            // Compares the whole announcement lists with their own equals, so any change in one
            // announcement rebinds the row.
            return Objects.equals(((AnnouncementsList) oldItem).getAnnouncements(), (((AnnouncementsList) newItem).getAnnouncements()));
        } else if (oldItem instanceof PurchasedTodayRenleRel && newItem instanceof PurchasedTodayRenleRel) {
            return Objects.equals(((PurchasedTodayRenleRel) oldItem).getModuleList(), (((PurchasedTodayRenleRel) newItem).getModuleList()));
        } else if (oldItem instanceof SkillCoursesProgressItem && newItem instanceof SkillCoursesProgressItem) {
            // Compared with ==, so both progress values must match exactly; for example 3 of 5
            // against 4 of 5 gives false.
            return (((SkillCoursesProgressItem) oldItem).getCurrentProgress() == ((SkillCoursesProgressItem) newItem).getCurrentProgress()) && (((SkillCoursesProgressItem) oldItem).getProgressRequired() == ((SkillCoursesProgressItem) newItem).getProgressRequired());
        } else if (oldItem instanceof SkillCoursesBanner && newItem instanceof SkillCoursesBanner) {
            return Objects.equals(((SkillCoursesBanner) oldItem).getBannerUrl(), ((SkillCoursesBanner) newItem).getBannerUrl());
        } else {
            // Unknown or mismatched types are never considered equal, so such rows are always
            // rebound.
            return false;
        }
    }

    /**
     * Decides identity. Announcements, purchased lists, progress items and banners use the same
     * test as their content check, so any content change makes DiffUtil treat them as a removal
     * plus an insertion rather than an in-place update.
     */
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {

        if (oldItem instanceof TitleItem && newItem instanceof TitleItem) {
            // Titles have no separate id, so the text itself is the key; renaming a title replaces
            // the row.
            return Objects.equals(((TitleItem) oldItem).getTitle(), ((TitleItem) newItem).getTitle());
        } else if (oldItem instanceof SubtitleItemViewType && newItem instanceof SubtitleItemViewType) {
            return Objects.equals(((SubtitleItemViewType) oldItem).getTitle(), ((SubtitleItemViewType) newItem).getTitle());
        } else if (oldItem instanceof ModuleItemViewType && newItem instanceof ModuleItemViewType) {
            // Lessons also reach this branch, because here the module check comes first and there
            // is no lesson branch, so lessons are identified by their module id too.
            SelvoLiaModuleBundle oldBundle = ((ModuleItemViewType) oldItem).getSelvoLiaModuleBundle();
            String oldItemId = oldBundle != null ? oldBundle.getModuleId() : null;
            SelvoLiaModuleBundle newBundle = ((ModuleItemViewType) newItem).getSelvoLiaModuleBundle();
            String newItemId = newBundle != null ? newBundle.getModuleId() : null;
            // When both bundles are null, both ids are null and Objects.equals returns true, so
            // two module rows without bundles count as the same item.
            return Objects.equals(oldItemId, newItemId);
        } else if (oldItem instanceof SectionItemViewType && newItem instanceof SectionItemViewType) {
            return Objects.equals(((SectionItemViewType) oldItem).getSectionId(), ((SectionItemViewType) newItem).getSectionId());
        } else if (oldItem instanceof AnnouncementsList && newItem instanceof AnnouncementsList) {
            return Objects.equals(((AnnouncementsList) oldItem).getAnnouncements(), (((AnnouncementsList) newItem).getAnnouncements()));
        } else if (oldItem instanceof PurchasedTodayRenleRel && newItem instanceof PurchasedTodayRenleRel) {
            return Objects.equals(((PurchasedTodayRenleRel) oldItem).getModuleList(), (((PurchasedTodayRenleRel) newItem).getModuleList()));
        } else if (oldItem instanceof SkillCoursesProgressItem && newItem instanceof SkillCoursesProgressItem) {
            // Example: progress changing from 3 of 5 to 4 of 5 yields false here, so the progress
            // row is swapped out instead of updated.
            return (((SkillCoursesProgressItem) oldItem).getCurrentProgress() == ((SkillCoursesProgressItem) newItem).getCurrentProgress()) && (((SkillCoursesProgressItem) oldItem).getProgressRequired() == ((SkillCoursesProgressItem) newItem).getProgressRequired());
        } else if (oldItem instanceof SkillCoursesBanner && newItem instanceof SkillCoursesBanner) {
            return Objects.equals(((SkillCoursesBanner) oldItem).getBannerUrl(), ((SkillCoursesBanner) newItem).getBannerUrl());
        } else {
            // Items of different types, or of types not listed, are never the same item.
            return false;
        }
    }

    public final AnnouncementsDiffCallback getCallback() {
        return this.callback;
    }
}
