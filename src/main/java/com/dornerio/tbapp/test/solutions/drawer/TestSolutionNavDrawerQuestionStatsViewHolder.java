/*
 * Declares an empty final class with no members.
 */
package com.dornerio.tbapp.test.solutions.drawer;

public final class TestSolutionNavDrawerQuestionStatsViewHolder {
}
