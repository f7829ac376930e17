/*
 * Plain holder for a demo-module view event; its three int fields start at -1 and its five strings
 * at "".
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class DemoModuleViewedEventAttributes {
    public String moduleId = "";
    public String moduleName = "";
    public int position = -1;
    public String courseName = "";
    public int duration = -1;
    public String screen = "";
    public String source = "";
    public int totalModules = -1;
}
