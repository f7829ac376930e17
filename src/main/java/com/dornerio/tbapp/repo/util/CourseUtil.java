/*
 * Turns schedule and pass data into the models the screens use, and formats server timestamps into
 * section names and ids. All logic sits on the shared Companion instance, and the static
 * getSectionName and getSectionId forward to it. Server times are cut at the first 'T', and the
 * yyyy-MM-dd part that is left is sliced by fixed character positions, so input needs at least ten
 * characters before any 'T'. buildEntity and buildDashboardModule read the same schedule entity
 * and turn absent flags into false and absent text into empty strings. buildEntityFromModule goes
 * the other way and fills everything it cannot copy with defaults.
 */
package com.dornerio.tbapp.repo.util;

import com.dornerio.tbapp.models.course.CoursePass;
import com.dornerio.tbapp.models.course.CoursePassMetadata;
import com.dornerio.tbapp.models.course.CoursePassOffersMetadata;
import com.dornerio.tbapp.models.selvoLia.Courses;
import com.dornerio.tbapp.models.selvoLia.DashboardBlockModule;
import com.dornerio.tbapp.models.selvoLia.Entity;
import com.dornerio.tbapp.models.testbookSelect.dailySchedule.DailyScheduleClass;

import java.util.ArrayList;
import java.util.Date;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseUtil {
    /**
     * Single shared instance through which every helper here is called; it holds no state.
     */
    public static final CourseUtilCompanion Companion = new CourseUtilCompanion((DefaultConstructorMarker) null);

    public static final class CourseUtilCompanion {
        public CourseUtilCompanion() {
        }

        public CourseUtilCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Maps a two-character month number to its English three-letter abbreviation. Only the
         * zero-padded values "01" to "12" match, so "3" or "13" return the string "-1", which
         * formatDateLong then prints in place of the month.
         */
        public final String getMonthAbbreviation(CharSequence charSequence) {
            if (Intrinsics.areEqual(charSequence, "01")) {
                return "Jan";
            }
            if (Intrinsics.areEqual(charSequence, "02")) {
                return "Feb";
            }
            if (Intrinsics.areEqual(charSequence, "03")) {
                return "Mar";
            }
            if (Intrinsics.areEqual(charSequence, "04")) {
                return "Apr";
            }
            if (Intrinsics.areEqual(charSequence, "05")) {
                return "May";
            }
            if (Intrinsics.areEqual(charSequence, "06")) {
                return "Jun";
            }
            if (Intrinsics.areEqual(charSequence, "07")) {
                return "Jul";
            }
            if (Intrinsics.areEqual(charSequence, "08")) {
                return "Aug";
            }
            if (Intrinsics.areEqual(charSequence, "09")) {
                return "Sep";
            }
            if (Intrinsics.areEqual(charSequence, "10")) {
                return "Oct";
            }
            if (Intrinsics.areEqual(charSequence, "11")) {
                return "Nov";
            }
            if (Intrinsics.areEqual(charSequence, "12")) {
                return "Dec";
            }
            return "-1";
        }

        /**
         * Slices fixed positions of a yyyy-MM-dd string. "2021-03-07" gives day "07", month "03"
         * and year "2021", so the result is "Mar 07 , 2021", with a space before the comma. A
         * string shorter than ten characters makes subSequence throw.
         */
        public final String formatDateLong(String date) {
            CharSequence day = date.subSequence(8, 10);
            CharSequence month = date.subSequence(5, 7);
            CharSequence year = date.subSequence(0, 4);
            StringBuilder builder = new StringBuilder();
            builder.append(getMonthAbbreviation(month));
            builder.append(" ");
            builder.append(day);
            builder.append(" , ");
            builder.append(year);
            return builder.toString();
        }

        /**
         * Uses the same slicing as formatDateLong but keeps the month as digits and reverses the
         * order, so "2021-03-07" becomes "07-03-2021".
         */
        public final String formatDateDashed(String date) {
            CharSequence day = date.subSequence(8, 10);
            CharSequence month = date.subSequence(5, 7);
            CharSequence year = date.subSequence(0, 4);
            return day + "-" + month + "-" + year;
        }

        public final Entity buildEntity(DailyScheduleClass.ModuleEntity moduleEntity) {
            ArrayList<com.dornerio.tbapp.models.stateHandling.course.response.Entity> modules = null;
            String entityId = moduleEntity.get_id();
            // The underscore id wins. The plain id is used only when _id is null or blank (empty
            // or whitespace), and that plain id may itself be null.
            if (entityId == null || StringsKt.isBlank(entityId)) {
                entityId = moduleEntity.getId();
            }
            String stage = moduleEntity.getStage();
            Integer qCount = moduleEntity.getQCount();
            Integer qsAdded = moduleEntity.getQsAdded();
            Long duration = moduleEntity.getDuration();
            Long maxM = moduleEntity.getMaxM();
            ArrayList<Courses> courses = moduleEntity.getCourses();
            String entityName = moduleEntity.getEntityName();
            String hostingMedium = moduleEntity.getHostingMedium();
            String url = moduleEntity.getUrl();
            String m3u8 = moduleEntity.getM3u8();
            // Prefers entityMods over modules. When both are null, modules stays null and the
            // Entity gets no module list.
            if (moduleEntity.getEntityMods() != null) {
                modules = moduleEntity.getEntityMods();
                Intrinsics.checkNotNull(modules);
            } else if (moduleEntity.getModules() != null) {
                modules = moduleEntity.getModules();
                Intrinsics.checkNotNull(modules);
            }
            Boolean hasChatReplay = moduleEntity.getHasChatReplay();
            // Null flags become false, and null chat room and category text becomes an empty
            // string, so the Entity always gets non-null values for these fields.
            boolean hasChatReplayFlag = hasChatReplay != null ? hasChatReplay.booleanValue() : false;
            Boolean prelaunch = moduleEntity.isPrelaunch();
            boolean prelaunchFlag = prelaunch != null ? prelaunch.booleanValue() : false;
            String chatRoomId = moduleEntity.getChatRoomId();
            String chatRoomIdOrEmpty = chatRoomId == null ? "" : chatRoomId;
            boolean isLive = moduleEntity.isLive();
            String secondChatRoomId = moduleEntity.getChatRoomId();
            String secondChatRoomIdOrEmpty = secondChatRoomId == null ? "" : secondChatRoomId;
            String category = moduleEntity.getCategory();
            String categoryOrEmpty = category == null ? "" : category;
            DailyScheduleClass.ModuleEntity.RscInfo rscInfo = moduleEntity.getRscInfo();
            boolean isLiveCurrently = moduleEntity.isLiveCurrently();
            Boolean isStreamBroken = moduleEntity.isStreamBroken();
            Boolean isExternal = moduleEntity.isExternal();
            String sectionId = moduleEntity.getSectionId();
            String deadline = moduleEntity.getDeadline();
            boolean isMajor = moduleEntity.isMajor();
            String totalMarks = moduleEntity.getTotalMarks();
            Integer extraDays = moduleEntity.getExtraDays();
            // maxM is narrowed from Long to Integer with intValue, and a null maxM stays null. The
            // fixed false and null arguments fill Entity fields that this schedule entity does not
            // supply.
            return new Entity(entityId, stage, qCount, qsAdded, duration, maxM == null ? null : Integer.valueOf(maxM.intValue()), courses, entityName, hostingMedium, url, m3u8, hasChatReplayFlag, false, chatRoomIdOrEmpty, modules, null, isLive, null, secondChatRoomIdOrEmpty, null, prelaunchFlag, categoryOrEmpty, rscInfo, isExternal, null, isLiveCurrently, isStreamBroken, sectionId, isMajor, totalMarks, extraDays, deadline, null, null, null);
        }

        public final DashboardBlockModule buildDashboardModule(DailyScheduleClass.ModuleEntity moduleEntity) {
            String entityName = moduleEntity.getEntityName();
            // The name falls back from entityName to name and then to an empty string. The other
            // fields are copied unchanged, and the last argument is always null.
            if (entityName == null) {
                entityName = moduleEntity.getName();
                if (entityName == null) {
                    entityName = "";
                }
            }
            return new DashboardBlockModule(moduleEntity.getCurTime(), moduleEntity.get_id(), moduleEntity.getAvailableFrom(), entityName, moduleEntity.getStartTime(), moduleEntity.getType(), moduleEntity.isDemoClass(), moduleEntity.getResourceUrls(), moduleEntity.getAvailableForDownload(), moduleEntity.getOldStartTime(), moduleEntity.getEndTime(), null);
        }

        /**
         * Builds one global pass that is always marked selected and stamped with the device's
         * current time. Prices, coupon and validity are copied from the metadata.
         */
        public final CoursePass buildCoursePass(CoursePassMetadata coursePassMetadata) {
            String expiryValue;
            CoursePass coursePass = new CoursePass();
            String courseIdOFSinglePass = coursePassMetadata.getCourseIdOFSinglePass();
            coursePass.setPassId(courseIdOFSinglePass);
            String passTitle = coursePassMetadata.getPassTitle();
            coursePass.setTitle(passTitle);
            coursePass.setType("globalPass");
            coursePass.setNewPricePerMonth(coursePassMetadata.getNewMinPricePerMonth());
            coursePass.setNewFullPrice(coursePassMetadata.getNewFullPriceOfSinglePass());
            coursePass.setOldFullPrice(coursePassMetadata.getOldFullPriceOfSinglePass());
            // Duration scales 30 days by how many months the full price buys at the per-month
            // price. For example, a full price of 1200 at 400 per month gives 1200 * 30 / 400 =
            // 90. The per-month price must not be zero.
            coursePass.setDurationInDays((coursePassMetadata.getNewFullPriceOfSinglePass() * 30) / coursePassMetadata.getNewMinPricePerMonth());
            coursePass.setOldPricePerMonth(coursePassMetadata.getOldMinPricePerMonth());
            coursePass.setSelected(true);
            coursePass.setCouponApplied(coursePassMetadata.isCouponApplied());
            coursePass.setCurrentTime(new Date());
            String couponCode = coursePassMetadata.getCouponCode();
            coursePass.setCouponCode(couponCode);
            CoursePassOffersMetadata coursePassOffersMetadata = coursePassMetadata.getCoursePassOffersMetadata();
            // A missing offers object is replaced by a new empty one, so the pass never carries
            // null offers metadata.
            if (coursePassOffersMetadata == null) {
                coursePassOffersMetadata = new CoursePassOffersMetadata();
            }
            coursePass.setCoursePassOffersMetadata(coursePassOffersMetadata);
            String expiry = coursePassMetadata.getExpiry();
            // A null expiry is stored as an empty string.
            if (expiry == null) {
                expiryValue = "";
            } else {
                expiryValue = expiry;
            }
            coursePass.setExpiry(expiryValue);
            coursePass.setValidity(coursePassMetadata.getValidity());
            return coursePass;
        }

        /**
         * Builds a minimal Entity from a dashboard module by copying only the id and the module
         * name. Counts and duration are zero, text fields are empty or null, and flags are false.
         */
        public final Entity buildEntityFromModule(DashboardBlockModule dashboardBlockModule) {
            String id = dashboardBlockModule.getId();
            Integer zero = 0;
            boolean hasId = true;
            if (id == null || StringsKt.isBlank(id)) {
                hasId = false;
            }
            return new Entity(hasId ? dashboardBlockModule.getId() : dashboardBlockModule.getId(), "", zero, zero, Long.valueOf(0L), Integer.valueOf(0), null, dashboardBlockModule.getModuleName(), "", "", "", false, false, "", null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, null, null, null, null);
        }

        public final String formatServerDateDashed(String serverTime) {
            // Keeps only the part before the first 'T', so "2021-03-07T10:30:00Z" becomes
            // "2021-03-07" and then "07-03-2021". A string with no 'T' is formatted whole.
            return formatDateDashed(StringsKt.split(serverTime, new String[]{"T"}, false, 0).get(0));
        }

        public final String formatServerDateLong(String serverTime) {
            // Uses the same split as formatServerDateDashed, so "2021-03-07T10:30:00Z" yields "Mar
            // 07 , 2021".
            return formatDateLong(StringsKt.split(serverTime, new String[]{"T"}, false, 0).get(0));
        }
    }

    /** The day-view section of a module available from this server time: its name, e.g. "Mar 07 , 2021". */
    public static String getSectionName(String availableFrom) {
        return Companion.formatServerDateLong(availableFrom);
    }

    /** The day-view section's id, e.g. "07-03-2021". */
    public static String getSectionId(String availableFrom) {
        return Companion.formatServerDateDashed(availableFrom);
    }
}
