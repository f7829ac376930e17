/*
 * Computes counts and availability for the course schedule: how many modules a section declares,
 * how many modules of one section a class summary marks complete, and whether a server time is
 * past an availability time. Availability compares parsed dates strictly, so equal times are not
 * yet available unless alwaysAvailable is set. The static isAvailable forwards with that flag off.
 */
package com.dornerio.tbapp.repo.util;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.selvoLia.ClassProgressModuleList;
import com.dornerio.tbapp.models.selvoLia.ClassSummary;
import com.dornerio.tbapp.android.selvoLia.dashboard.ProgressModule;
import com.dornerio.tbapp.android.selvoLia.schedule.ModuleCount;
import com.dornerio.tbapp.android.selvoLia.schedule.Section;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelvoLiaUtil {
    public static final SelvoLiaUtilCompanion Companion = new SelvoLiaUtilCompanion((DefaultConstructorMarker) null);

    public static final class SelvoLiaUtilCompanion {
        public SelvoLiaUtilCompanion() {
        }

        public SelvoLiaUtilCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Treats the module as not always available when bit 2 of the mask is set.
        public static boolean isAvailableNow$default(SelvoLiaUtilCompanion companion, String currentTime, String availableFrom, boolean alwaysAvailable, int mask, Object unused) {
            if ((mask & 4) != 0) {
                alwaysAvailable = false;
            }
            return companion.isAvailableNow(currentTime, availableFrom, alwaysAvailable);
        }

        /**
         * Adds the ten per-type counters of the section metadata, so 2 videos, 1 quiz and 3 notes
         * give 6. A missing count object gives 0, but the metadata itself must be present.
         */
        public final int countModules(Section section) {
            ModuleCount moduleCount = section.getMetadata().getModuleCount();
            if (moduleCount == null) {
                return 0;
            }
            return moduleCount.getDoubtClass() + moduleCount.getLiveClass() + moduleCount.getQuiz() + moduleCount.getTest() + moduleCount.getVideo() + moduleCount.getNotes() + moduleCount.getPractice() + moduleCount.getLessons() + moduleCount.getAssignment() + moduleCount.getCodingProblem();
        }

        /**
         * alwaysAvailable returns early before any parsing, so in that case the time strings are
         * not read at all.
         */
        public final boolean isAvailableNow(String currentTime, String availableFrom, boolean alwaysAvailable) {
            if (alwaysAvailable) {
                return true;
            }
            Date currentDate = LibsCommon.parseDate(currentTime);
            Date availableDate = LibsCommon.parseDate(availableFrom);
            return currentDate.after(availableDate);
        }

        /**
         * Scans every section whose id equals sectionId, so repeated ids add their completed
         * modules together. Only a status of exactly "complete" counts, and a null summary,
         * section list or module list adds 0.
         */
        public final int countCompletedModules(ClassSummary classSummary, String sectionId) {
            int completedCount = 0;
            ArrayList<ClassProgressModuleList> sections = classSummary != null ? classSummary.getSections() : null;
            if (sections != null) {
                ArrayList<ClassProgressModuleList> allSections = classSummary.getSections();
                Intrinsics.checkNotNull(allSections);
                Iterator<ClassProgressModuleList> sectionIterator = allSections.iterator();
                while (sectionIterator.hasNext()) {
                    ClassProgressModuleList section = sectionIterator.next();
                    if (Intrinsics.areEqual(section.getId(), sectionId) && section.getModules() != null) {
                        ArrayList<ProgressModule> modules = section.getModules();
                        Intrinsics.checkNotNull(modules);
                        Iterator<ProgressModule> moduleIterator = modules.iterator();
                        while (moduleIterator.hasNext()) {
                            if (Intrinsics.areEqual(moduleIterator.next().getStatus(), "complete")) {
                                completedCount++;
                            }
                        }
                    }
                }
            }
            return completedCount;
        }
    }

    /** Whether something available from availableFrom is available at currentTime (strictly after). */
    public static boolean isAvailable(String currentTime, String availableFrom) {
        return Companion.isAvailableNow(currentTime, availableFrom, false);
    }
}
