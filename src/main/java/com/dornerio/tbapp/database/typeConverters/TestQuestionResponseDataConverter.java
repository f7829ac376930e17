/*
 * Declares a final class with no fields or methods, so it converts nothing.
 */
package com.dornerio.tbapp.database.typeConverters;

public final class TestQuestionResponseDataConverter {
}
