/*
 * Holds one static Companion instance whose class has no members; its marker-taking constructor
 * ignores the argument and just calls the no-argument one.
 */
package com.dornerio.tbapp.base_question.reportQuestion;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportQuestionModuleTypeConstant {
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final ReportQuestionModuleTypeConstant.Companion Companion = new ReportQuestionModuleTypeConstant.Companion((DefaultConstructorMarker)null);
}
