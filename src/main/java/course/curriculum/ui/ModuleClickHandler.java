/*
 * Handles a tap on one module row of a curriculum section. A module that is neither a demo nor
 * covered by access marks the shared section-locked state and reports it through the lock
 * callback. Any other module has its availability worked out and its type, ids and names passed to
 * RenroTroKt.navigateToModule. RenroTro builds one instance per non-null module and gives each the
 * same remembered section-locked state.
 */
package course.curriculum.ui;

import android.content.Context;

import kotlin.Unit;

import com.dornerio.tbapp.models.velviRa.ModuleEntity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.dornerio.tbapp.utils.DateUtils;

import androidx.compose.runtime.MutableState;

/**
 * Zero-argument Kotlin function object whose invoke runs handleClick and returns Unit, so it can
 * be passed as a click callback.
 */
public final class ModuleClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final ModuleEntity $sectionWiseData;
    public final boolean $hasAccess;
    public final String $subjectCurTime;
    public final Function1<Boolean, Unit> $onLockCLick;
    public final Context $ctx;
    public final String $goalId;
    public final String $courseId;
    public final boolean $fromPremiumCourse;
    public final String $courseName;
    public final String $sectionName;
    public final String $subjectId;
    /**
     * MutableState remembered by RenroTro and shared by every handler of that section; it is
     * written and read only through the RenroTroKt access$ accessors.
     */
    public final MutableState<Boolean> $sectionLocked$delegate;

    public ModuleClickHandler(ModuleEntity moduleEntity, boolean hasAccess, String subjectCurTime, Function1<? super Boolean, Unit> onLockCLick, Context context, String goalId, String courseId, boolean fromPremiumCourse, String courseName, String sectionName, String subjectId, MutableState<Boolean> sectionLocked) {
        super(0);
        this.$sectionWiseData = moduleEntity;
        this.$hasAccess = hasAccess;
        this.$subjectCurTime = subjectCurTime;
        this.$onLockCLick = (Function1<Boolean, Unit>) onLockCLick;
        this.$ctx = context;
        this.$goalId = goalId;
        this.$courseId = courseId;
        this.$fromPremiumCourse = fromPremiumCourse;
        this.$courseName = courseName;
        this.$sectionName = sectionName;
        this.$subjectId = subjectId;
        this.$sectionLocked$delegate = sectionLocked;
    }

    @Override
    public Unit invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        // locked modules report the lock instead of opening
        if (!Intrinsics.areEqual(this.$sectionWiseData.isDemoClass(), Boolean.TRUE) && !this.$hasAccess) {
            // A demo flag of null or false counts as not a demo, so only Boolean.TRUE or hasAccess
            // opens the module. The state is written before it is read back, so the callback
            // always receives true.
            RenroTroKt.access$setBoolValue(this.$sectionLocked$delegate, true);
            this.$onLockCLick.invoke(RenroTroKt.access$getBoolValue(this.$sectionLocked$delegate));
        } else {
            String availableFrom = this.$sectionWiseData.getAvailableFrom();
            boolean moduleAvailable;
            // Availability defaults to true when either the availableFrom value or the subject's
            // current time is null or empty; only when both are present does DateUtils.isAfter
            // decide. For example, an empty availableFrom gives true without any date comparison.
            if (availableFrom != null && availableFrom.length() != 0) {
                String currentTime = this.$subjectCurTime;
                if (currentTime != null && currentTime.length() != 0) {
                    String availableFrom2 = this.$sectionWiseData.getAvailableFrom();
                    Intrinsics.checkNotNull(availableFrom2);
                    moduleAvailable = DateUtils.INSTANCE.isAfter(currentTime, availableFrom2, false);
                } else {
                    moduleAvailable = true;
                }
            } else {
                moduleAvailable = true;
            }
            String type = this.$sectionWiseData.getType();
            // A module with a null type does nothing on click, because navigateToModule rejects a
            // null type in its parameter check.
            if (type != null) {
                ModuleEntity moduleEntity = this.$sectionWiseData;
                RenroTroKt.navigateToModule(type, this.$ctx, this.$goalId, this.$courseId, moduleEntity.get_id(), moduleEntity.getName(), moduleAvailable, this.$fromPremiumCourse, this.$courseName, this.$sectionName, this.$subjectId);
            }
        }
    }
}
