/*
 * Holds one numeric poll's outcome in five final fields: an entered answer, a percentage, a
 * status, a map from string keys to doubles, and a result object. The primary constructor sets
 * these fields directly. The mask constructor lets a caller null out any subset, and the
 * no-argument constructor nulls all five. equals and hashCode walk the same five fields in the
 * same order with null-tolerant checks, so equal holders hash alike. A second set of getters
 * returns the same references under other names.
 */
package com.jaltetia.liveclasspolling.models;

import java.util.Map;

import polldata.LivePollResult;
import polldata.LivePollStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NumericLivePollDataHolder {

    public final Double inputAnswer;
    public final Double statsPercentage;
    public final LivePollStatus livePollResultStatus;
    public final Map<String, Double> map;
    public final LivePollResult leaderBoardDataHolder;

    public NumericLivePollDataHolder(Double inputAnswer, Double statsPercentage, LivePollStatus livePollResultStatus, Map<String, Double> map, LivePollResult leaderBoardDataHolder) {
        this.inputAnswer = inputAnswer;
        this.statsPercentage = statsPercentage;
        this.livePollResultStatus = livePollResultStatus;
        this.map = map;
        this.leaderBoardDataHolder = leaderBoardDataHolder;
    }

    // Each set bit in the mask replaces the matching argument with null.
    public NumericLivePollDataHolder(Double d, Double d2, LivePollStatus draveToUseCase, Map map2, LivePollResult accessInfoUseCase, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 5 sets bits 1 and 4, so inputAnswer and livePollResultStatus become null
        // while the other three keep their passed values; the marker argument is never read.
        this((i & 1) != 0 ? null : d, (i & 2) != 0 ? null : d2, (i & 4) != 0 ? null : draveToUseCase, (i & 8) != 0 ? null : map2, (i & 16) != 0 ? null : accessInfoUseCase);
    }

    public NumericLivePollDataHolder() {
        // 31 is 1+2+4+8+16, so every bit is set and all five fields end up null, whatever values
        // are passed alongside.
        this(null, null, null, null, null, 31, null);
    }

    public final Double getInputAnswer() {
        return this.inputAnswer;
    }

    public final LivePollResult getLeaderBoardDataHolder() {
        return this.leaderBoardDataHolder;
    }

    public final LivePollStatus getLivePollResultStatus() {
        return this.livePollResultStatus;
    }

    public final Map<String, Double> getMap() {
        return this.map;
    }

    public final Double getStatsPercentage() {
        return this.statsPercentage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumericLivePollDataHolder)) {
            return false;
        }
        NumericLivePollDataHolder numericLivePollDataHolder = (NumericLivePollDataHolder) obj;
        // areEqual counts two nulls as equal and otherwise calls equals, so the Doubles compare by
        // Double.equals, where NaN matches NaN but 0.0 and -0.0 differ. The map compares by its
        // entries, not by identity.
        if (!Intrinsics.areEqual(this.inputAnswer, numericLivePollDataHolder.inputAnswer) || !Intrinsics.areEqual(this.statsPercentage, numericLivePollDataHolder.statsPercentage) || !Intrinsics.areEqual(this.livePollResultStatus, numericLivePollDataHolder.livePollResultStatus) || !Intrinsics.areEqual(this.map, numericLivePollDataHolder.map) || !Intrinsics.areEqual(this.leaderBoardDataHolder, numericLivePollDataHolder.leaderBoardDataHolder)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Double d = this.inputAnswer;
        int i = 0;
        // Each field adds its hash, or 0 for null, to a running total that is multiplied by 31
        // before the next field; with every field null the result is 0.
        int hashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.statsPercentage;
        int hashCode2 = (hashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        LivePollStatus draveToUseCase = this.livePollResultStatus;
        int hashCode3 = (hashCode2 + (draveToUseCase == null ? 0 : draveToUseCase.hashCode())) * 31;
        Map<String, Double> map2 = this.map;
        int hashCode4 = (hashCode3 + (map2 == null ? 0 : map2.hashCode())) * 31;
        LivePollResult accessInfoUseCase = this.leaderBoardDataHolder;
        if (accessInfoUseCase != null) {
            i = accessInfoUseCase.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public String toString() {
        return "NumericLivePollDataHolder(inputAnswer=" + this.inputAnswer + ", statsPercentage=" + this.statsPercentage + ", livePollResultStatus=" + this.livePollResultStatus + ", map=" + this.map + ", leaderBoardDataHolder=" + this.leaderBoardDataHolder + ')';
    }

    // The numeric summary under the names the live poll's screen reads it by.
    public final Double getCorrectAnswer() {
        return this.inputAnswer;
    }

    public final Double getRightPercentage() {
        return this.statsPercentage;
    }

    /**
     * Returns the same map reference as getMap, so a caller changing it changes this holder's map
     * as well.
     */
    public final Map<String, Double> getAnswerStats() {
        return this.map;
    }

    public final LivePollStatus getStatus() {
        return this.livePollResultStatus;
    }

    public final LivePollResult getLeaderboardData() {
        return this.leaderBoardDataHolder;
    }
}
