/*
 * Publishes the close-icon body as calendarLambda. Static initialization creates INSTANCE, then
 * wraps CalendarsLambda.INSTANCE, without tracking, under key -1243844768, the same key
 * CalendarsLambda traces with. getCalendarLambda returns the field as it currently stands.
 */
package com.dornerio.ui_kit.components;

/* compiled from: Calendars.kt */
public final class ComposableSingletons$CalendarsKt {
    public static final ComposableSingletons$CalendarsKt INSTANCE;
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> calendarLambda;

    public ComposableSingletons$CalendarsKt() {
    }

    public final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> getCalendarLambda() {
        return calendarLambda;
    }
    static {
        ComposableSingletons$CalendarsKt composableSingletons$calendarskt = new ComposableSingletons$CalendarsKt();
        INSTANCE = composableSingletons$calendarskt;
        calendarLambda = ((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1243844768, false, CalendarsLambda.INSTANCE));
    }
}
