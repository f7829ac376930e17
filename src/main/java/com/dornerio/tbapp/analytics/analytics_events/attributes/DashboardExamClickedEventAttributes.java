/*
 * Plain holder for an exam click, with four public string fields that start as "".
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

public final class DashboardExamClickedEventAttributes {
    public String examId = "";
    public String examName = "";
    public String examCategory = "";
    public String examTarget = "";
}
