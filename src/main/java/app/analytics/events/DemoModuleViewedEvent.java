/*
 * Describes a demo module view with seventeen values captured in the constructor and reports them
 * in two shapes. getBundle builds a new Bundle with a smaller set of keys, several of them
 * renamed. getProperties emits every field under the key constants declared on the class. User,
 * platform and Firebase params all go through getProperties, so each of them rebuilds the shared
 * params map. Six providers track the event.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

public class DemoModuleViewedEvent extends BaseEvent {
    public String moduleName;
    public String moduleId;
    public String moduleType;
    public String productName;
    public String productId;
    public String productCategory;
    public String screen;
    public boolean isFree;
    public int productValue;
    public int productCost;
    public String module;
    public String target;
    public String targetId;
    public String targetGroup;
    public String targetGroupId;
    public String superGroup;
    public String superGroupId;

    /**
     * An instance constant rather than a static one, so every event holds its own copy;
     * getEventName returns it.
     */
    public final String eventName = "demo_module_viewed";

    /**
     * These keys name the entries in getProperties; of them, only productIdKey, screenKey and
     * productNameKey are reused by getBundle.
     */
    public final String moduleNameKey = "moduleName";
    public final String moduleIdKey = "moduleID";
    public final String moduleTypeKey = "moduleType";
    public final String productNameKey = "productName";
    public final String productIdKey = "productID";
    public final String productValueKey = "productValue";
    public final String productCategoryKey = "productCategory";
    public final String isFreeKey = "isFree";
    public final String screenKey = "screen";
    public final String productCostKey = "productCost";
    public final String moduleKey = "module";
    public final String targetKey = "target";
    public final String targetIdKey = "targetID";
    public final String targetGroupKey = "targetGroup";
    public final String targetGroupIdKey = "targetGroupID";
    public final String superGroupKey = "superGroup";
    public final String superGroupIdKey = "superGroupID";

    public DemoModuleViewedEvent(String moduleName, String moduleId, String moduleType, String productName, String productId, String productCategory, String screen, boolean isFree, int productValue, int productCost, String module, String target, String targetId, String targetGroup, String targetGroupId, String superGroup, String superGroupId) {
        this.moduleName = moduleName;
        this.moduleId = moduleId;
        this.moduleType = moduleType;
        this.productName = productName;
        this.productId = productId;
        this.productCategory = productCategory;
        this.screen = screen;
        this.isFree = isFree;
        this.productValue = productValue;
        this.productCost = productCost;
        this.module = module;
        this.target = target;
        this.targetId = targetId;
        this.targetGroup = targetGroup;
        this.targetGroupId = targetGroupId;
        this.superGroup = superGroup;
        this.superGroupId = superGroupId;
    }

    @Override
    public Bundle getBundle() {
        // A new Bundle is made on each call, so changes to a returned bundle never reach later
        // calls. It carries eight entries and maps moduleId to entityID, moduleType to type,
        // moduleName to entityName and module to tabName. isFree, productValue, productCost,
        // productCategory and the target and group fields are left out.
        Bundle bundle = new Bundle();
        bundle.putString(productIdKey, productId);
        bundle.putString("entityID", moduleId);
        bundle.putString("type", moduleType);
        bundle.putString(screenKey, screen);
        bundle.putString("entityName", moduleName);
        // clickText is a fixed literal and is not taken from any field.
        bundle.putString("clickText", "");
        bundle.putString("tabName", module);
        bundle.putString(productNameKey, productName);
        return bundle;
    }

    @Override
    public HashMap getProperties() {
        // Each call starts from a new map, so values from an earlier call never linger.
        // getUserParams, getPlatformParams and getFirebaseParams each trigger this rebuild.
        params = new HashMap<>();

        addParam(moduleNameKey, moduleName);
        addParam(moduleIdKey, moduleId);
        addParam(moduleTypeKey, moduleType);
        addParam(productNameKey, productName);
        addParam(productIdKey, productId);
        addParam(productCategoryKey, productCategory);
        addParam(screenKey, screen);
        addParam(isFreeKey, isFree);
        addParam(productValueKey, productValue);
        addParam(productCostKey, productCost);
        addParam(moduleKey, module);
        addParam(targetKey, target);
        addParam(targetIdKey, targetId);
        addParam(targetGroupKey, targetGroup);
        addParam(targetGroupIdKey, targetGroupId);
        addParam(superGroupKey, superGroup);
        addParam(superGroupIdKey, superGroupId);
        return params;

    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public HashMap<String, Object> getUserParams() {
        return getProperties();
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
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Six providers are listed; any other falls through to false, and a null provider throws
        // NullPointerException in the switch.
        switch (analyticsProvider) {
            case WEB_ENGAGE:
            case BRANCH:
            case MIX_PANEL:
            case FB:
            case INTERCOM:
            case FIREBASE:
                return true;

        }
        return false;
    }
}
