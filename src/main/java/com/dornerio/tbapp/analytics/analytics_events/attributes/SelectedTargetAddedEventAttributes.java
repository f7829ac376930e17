/*
 * Four public string fields, empty by default, read and written directly because the class has no
 * accessors.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class SelectedTargetAddedEventAttributes {
    public  String targetId = "";
    public  String targetName = "";
    public  String screen = "";
    public  String type = "";
}
