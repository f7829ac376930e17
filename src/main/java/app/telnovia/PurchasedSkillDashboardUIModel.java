/*
 * Holds an immutable set of data for a purchased-skill dashboard: component names, activities,
 * classes, instructors, announcements, an assignment and similar values. The constructor rejects
 * null for six of the ten values; the other four may be null. equals, hashCode and toString all
 * walk the ten fields in constructor-parameter order. Two models are therefore equal only when
 * every pair of fields is equal. Lists are kept by reference, so if a caller mutates a list it
 * passed in, this model's equals and hashCode follow that change.
 */
package app.telnovia;

import com.dornerio.tbapp.models.course.instructorAndGuestSpeakers.InstructorAndGuestSpeakerList;
import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;
import com.dornerio.tbapp.models.selvoLia.currentActivity.CurrentActivity;
import com.dornerio.tbapp.models.selvoLia.selectDashboard.assignments.Assignment;
import com.dornerio.tbapp.models.tb_super.payInEMI.EMIPaymentAlertModel;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasedSkillDashboardUIModel {
    /**
     * Nullable, like upcomingClasses; the other three lists are checked non-null.
     */
    public final List<String> dashboardComponents;
    public final List<Announcement> announcements;
    public final String calendlyLink;
    public final List<CurrentActivity> currentActivities;
    public final Assignment assignmentData;
    public final EMIPaymentAlertModel emiPaymentAlertModel;
    public final List<InstructorAndGuestSpeakerList> instructors;
    public final List<Integer> qabData;
    public final List<DailyScheduleClass.ModuleEntity> upcomingClasses;
    public final String userName;

    /**
     * dashboardComponents, emiPaymentAlertModel, upcomingClasses and assignment may be null. The
     * other six throw on null, and the failure messages use the labels getNextClass, QABData,
     * instructor and announcement, the same labels that toString prints.
     */
    public PurchasedSkillDashboardUIModel(List<String> dashboardComponents, List<CurrentActivity> currentActivities, List<Integer> qabData, EMIPaymentAlertModel emiPaymentAlertModel, String userName, List<DailyScheduleClass.ModuleEntity> upcomingClasses, List<InstructorAndGuestSpeakerList> instructors, List<Announcement> announcements, String calendlyLink, Assignment assignment) {
        Intrinsics.checkNotNullParameter(currentActivities, "getNextClass");
        Intrinsics.checkNotNullParameter(qabData, "QABData");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(instructors, "instructor");
        Intrinsics.checkNotNullParameter(announcements, "announcement");
        Intrinsics.checkNotNullParameter(calendlyLink, "calendlyLink");
        // Each list is stored as passed, not copied.
        this.dashboardComponents = dashboardComponents;
        this.currentActivities = currentActivities;
        this.qabData = qabData;
        this.emiPaymentAlertModel = emiPaymentAlertModel;
        this.userName = userName;
        this.upcomingClasses = upcomingClasses;
        this.instructors = instructors;
        this.announcements = announcements;
        this.calendlyLink = calendlyLink;
        this.assignmentData = assignment;
    }

    public final List<Announcement> getAnnouncements() {
        return this.announcements;
    }

    public final Assignment getAssignmentData() {
        return this.assignmentData;
    }

    public final String getCalendlyLink() {
        return this.calendlyLink;
    }

    public final List<String> getDashboardComponents() {
        return this.dashboardComponents;
    }

    public final EMIPaymentAlertModel getEmiPaymentAlertModel() {
        return this.emiPaymentAlertModel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchasedSkillDashboardUIModel)) {
            return false;
        }
        PurchasedSkillDashboardUIModel purchasedSkillDashboardUIModel = (PurchasedSkillDashboardUIModel) other;
        // Intrinsics.areEqual compares null-safely, so two null optional fields count as equal;
        // lists compare element by element in order.
        if (!Intrinsics.areEqual(this.dashboardComponents, purchasedSkillDashboardUIModel.dashboardComponents) || !Intrinsics.areEqual(this.currentActivities, purchasedSkillDashboardUIModel.currentActivities) || !Intrinsics.areEqual(this.qabData, purchasedSkillDashboardUIModel.qabData) || !Intrinsics.areEqual(this.emiPaymentAlertModel, purchasedSkillDashboardUIModel.emiPaymentAlertModel) || !Intrinsics.areEqual(this.userName, purchasedSkillDashboardUIModel.userName) || !Intrinsics.areEqual(this.upcomingClasses, purchasedSkillDashboardUIModel.upcomingClasses) || !Intrinsics.areEqual(this.instructors, purchasedSkillDashboardUIModel.instructors) || !Intrinsics.areEqual(this.announcements, purchasedSkillDashboardUIModel.announcements) || !Intrinsics.areEqual(this.calendlyLink, purchasedSkillDashboardUIModel.calendlyLink) || !Intrinsics.areEqual(this.assignmentData, purchasedSkillDashboardUIModel.assignmentData)) {
            return false;
        }
        return true;
    }

    public final List<CurrentActivity> getCurrentActivities() {
        return this.currentActivities;
    }

    public final List<InstructorAndGuestSpeakerList> getInstructors() {
        return this.instructors;
    }

    public final List<Integer> getQabData() {
        return this.qabData;
    }

    @Override
    public int hashCode() {
        List<String> list = this.dashboardComponents;
        // A 31-multiplier chain in which null optional fields add 0. Each field's hash ends up
        // multiplied by 31 raised to the number of fields after it, e.g. userName's hash by 31^5 =
        // 28629151. Int overflow simply wraps.
        int iHashCode = (((((list == null ? 0 : list.hashCode()) * 31) + this.currentActivities.hashCode()) * 31) + this.qabData.hashCode()) * 31;
        EMIPaymentAlertModel eMIPaymentAlertModel = this.emiPaymentAlertModel;
        int iHashCode2 = (((iHashCode + (eMIPaymentAlertModel == null ? 0 : eMIPaymentAlertModel.hashCode())) * 31) + this.userName.hashCode()) * 31;
        List<DailyScheduleClass.ModuleEntity> list2 = this.upcomingClasses;
        int iHashCode3 = (((((((iHashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31) + this.instructors.hashCode()) * 31) + this.announcements.hashCode()) * 31) + this.calendlyLink.hashCode()) * 31;
        Assignment assignment = this.assignmentData;
        // The last field is added with no trailing multiply, so if the other nine hashes are 0 and
        // assignment hashes to 5, the result is 5.
        return iHashCode3 + (assignment != null ? assignment.hashCode() : 0);
    }

    public final List<DailyScheduleClass.ModuleEntity> getUpcomingClasses() {
        return this.upcomingClasses;
    }

    public final String getUserName() {
        return this.userName;
    }

    @Override
    public String toString() {
        // Labels follow the names used in the constructor's null checks, e.g. getNextClass for
        // currentActivities.
        return "PurchasedSkillDashboardUIModel(dashboardComponent=" + this.dashboardComponents + ", getNextClass=" + this.currentActivities + ", QABData=" + this.qabData + ", emiPaymentAlertModel=" + this.emiPaymentAlertModel + ", userName=" + this.userName + ", upcomingClasses=" + this.upcomingClasses + ", instructor=" + this.instructors + ", announcement=" + this.announcements + ", calendlyLink=" + this.calendlyLink + ", assignmentData=" + this.assignmentData + ")";
    }
}
