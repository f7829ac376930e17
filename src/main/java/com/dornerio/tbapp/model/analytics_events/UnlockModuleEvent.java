/*
 * Builds an unlock_module event from product details in the module list bundle, module details
 * from the unpurchased module, and pass status from UserSession. The constructor snapshots these
 * values. getHashMapOfObject copies them into a fresh map that is sent unchanged to Mixpanel and
 * WebEngage, and shouldPushOn limits delivery to BRANCH, FB, MIX_PANEL and WEB_ENGAGE.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.android.modulelist.ModuleListBundle;
import com.dornerio.tbapp.android.unpurchasedModuleList.UnpurchasedModule;
import com.dornerio.tbapp.general.UserSession;

import java.util.HashMap;

public class UnlockModuleEvent extends BaseEvent {
    private String productID;
    private String productName;
    private String moduleName;
    private String moduleType;
    private String moduleID;
    private boolean hasActivePass;
    private boolean hasActiveCoursePass;

    public UnlockModuleEvent(ModuleListBundle moduleListBundle, UnpurchasedModule unpurchasedModule) {
        // productID is taken from the bundle's course id.
        this.productID = moduleListBundle.getCourseId();
        this.productName = moduleListBundle.getProductName();
        this.moduleName = unpurchasedModule.getModuleName();
        this.moduleType = unpurchasedModule.getModuleType();
        // With no pass in the session, hasActivePass is false instead of throwing. Otherwise it
        // reflects whether the pass is still within validity at construction time.
        this.hasActivePass = UserSession.getPass() != null ? UserSession.getPass().isUnderValidity() : false;
        // getCourseAccess() must return non-null here, since getAccess is called on it without a
        // guard.
        this.hasActiveCoursePass = unpurchasedModule.getCourseAccess().getAccess();
        this.moduleID = unpurchasedModule.getModuleId();
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap getHashMapOfObject() {
        // A new map on each call replaces the inherited one, so each send holds only these seven
        // fields.
        map = new HashMap<>();

        addToMap("productID", productID);
        addToMap("productName", productName);
        addToMap("moduleName", moduleName);
        addToMap("moduleType", moduleType);
        addToMap("hasActivePass", hasActivePass);
        addToMap("hasActiveCoursePass", hasActiveCoursePass);
        addToMap("moduleID", moduleID);

        return map;
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider serviceName) {
        switch (serviceName) {
            case BRANCH:
            case FB:
            case MIX_PANEL:
            case WEB_ENGAGE:
                return true;
            default:
                return false;
        }
    }

    @Override
    public String getEventName() {
        return "unlock_module";
    }
}
