/*
 * Represents the purchased-skill dashboard screen as one of three states: loading, loaded with a
 * PurchasedSkillDashboardUIModel, or failed with a Throwable. Outside code can reach the private
 * base constructor only through the public one taking a DefaultConstructorMarker, which each
 * nested variant calls with null. SuccessState and ErrorState define equality, hash and text from
 * their single non-null field. LoadingState relies on identity and is offered as a shared
 * instance.
 */
package com.dornerio.tbapp.base_select_module.purchasedSkillDashboard;

import androidx.annotation.Keep;

import app.telnovia.PurchasedSkillDashboardUIModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class PurchasedSkillDashboardUIState {
    public static final int $stable = 0;

    public PurchasedSkillDashboardUIState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private PurchasedSkillDashboardUIState() {
    }

    public static final class LoadingState extends PurchasedSkillDashboardUIState {
        /**
         * equals matches only this object, because LoadingState keeps Object.equals.
         */
        public static final PurchasedSkillDashboardUIState.LoadingState instance = new PurchasedSkillDashboardUIState.LoadingState();

        public LoadingState() {
            super(null);
        }
    }

    public static final class SuccessState extends PurchasedSkillDashboardUIState {

        public final PurchasedSkillDashboardUIModel data;

        public SuccessState(PurchasedSkillDashboardUIModel purchasedSkillDashboardUIModel) {
            super(null);
            // A null model throws before the field is set, which is why hashCode can dereference
            // data without a check.
            Intrinsics.checkNotNullParameter(purchasedSkillDashboardUIModel, "data");
            this.data = purchasedSkillDashboardUIModel;
        }

        public final PurchasedSkillDashboardUIModel getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessState)) {
                return false;
            }
            // Intrinsics.areEqual falls through to the model's equals, so two SuccessState objects
            // match whenever their models do.
            if (!Intrinsics.areEqual(this.data, ((SuccessState) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ')';
        }
    }

    public static final class ErrorState extends PurchasedSkillDashboardUIState {

        public final Throwable error;

        public ErrorState(Throwable error) {
            super(null);
            // A null Throwable throws before assignment, so error is never null.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final Throwable getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.error, ((ErrorState) obj).error)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + this.error + ')';
        }
    }
}
