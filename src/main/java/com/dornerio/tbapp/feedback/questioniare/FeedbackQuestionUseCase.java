/*
 * Declares a final class that has no fields, constructors or methods of its own.
 */
package com.dornerio.tbapp.feedback.questioniare;

public final class FeedbackQuestionUseCase {
}
