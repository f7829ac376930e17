/*
 * Describes unlocking a course module. The constructor reads course and product details from a
 * module list, module details from a sub-module, and global pass status from saved preferences,
 * all at creation time. getProperties turns them into a map used as both the platform and Firebase
 * parameters. Delivery is limited to WEB_ENGAGE, MIX_PANEL and FB.
 */
package app.analytics.events;

import app.config.AppPreferences;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.models.moduleList.ModuleListBundle;
import com.dornerio.tbapp.models.unpurchasedModuleList.UnpurchasedCourseModuleListBundle;

import java.util.HashMap;

public class UnlockModuleEvent extends BaseEvent {

    public String courseId;
    public String productName;
    public String moduleName;
    public String moduleType;
    public boolean hasActivePass;
    public boolean hasActiveCoursePass;
    public String moduleId;

    /**
     * Both arguments must be non-null, and subModule's learning pass access must be present, or
     * the getter chain below throws.
     */
    public UnlockModuleEvent(
            ModuleListBundle moduleList,
            UnpurchasedCourseModuleListBundle subModule) {
        this.courseId = moduleList.getCourseId();
        this.productName = moduleList.getProductName();
        this.moduleName = subModule.getModuleName();
        this.moduleType = subModule.getModuleType();
        // Global pass validity is a snapshot taken at construction; a pass that expires later
        // still reports true.
        this.hasActivePass = AppPreferences.isGlobalPassUnderValidity();
        this.hasActiveCoursePass = subModule.getLearningPassAccess().getAccess();
        this.moduleId = subModule.getModuleId();
    }

    @Override
    public HashMap getProperties() {
        params = new HashMap();
        // courseId is sent under the key "productID".
        addParam("productID", courseId);
        addParam("productName", productName);
        addParam("moduleName", moduleName);
        addParam("moduleType", moduleType);
        addParam("hasActivePass", hasActivePass);
        addParam("hasActiveCoursePass", hasActiveCoursePass);
        addParam("moduleID", moduleId);
        return params;
    }

    @Override
    public String getEventName() {
        return "unlock_module";
    }

    @Override
    public HashMap<String, Object> getPlatformParams() {
        return getProperties();
    }

    @Override
    public HashMap<String, Object> getFirebaseParams() {
        return getProperties();
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // FIREBASE and BRANCH have no case here and get false.
        switch (provider) {
            case WEB_ENGAGE:
            case MIX_PANEL:
            case FB:
                return true;
        }
        return false;
    }
}
