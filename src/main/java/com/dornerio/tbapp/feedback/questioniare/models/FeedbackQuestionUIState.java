/*
 * Models the three states a feedback question screen can be in: loading, a loaded UI model, or a
 * failure that carries a throwable. The private base constructor keeps every subtype inside this
 * class, so Loading, Success and Error are the only possible states. Success and Error compare and
 * hash by the value they wrap, while Loading relies on identity.
 */
package com.dornerio.tbapp.feedback.questioniare.models;

import androidx.annotation.Keep;

@Keep
public abstract class FeedbackQuestionUIState {
    private FeedbackQuestionUIState() {
    }

    // Singleton loading state
    public static final class Loading extends FeedbackQuestionUIState {
        /**
         * Share INSTANCE. The public constructor can make more Loading objects, and since equals
         * is not overridden, those are not equal to this one.
         */
        public static final Loading INSTANCE = new Loading();
        public Loading() {}
    }

    // Success and Error states
    public static final class Success extends FeedbackQuestionUIState {

        private final FeedbackQuestionUIModel data;

        public Success(FeedbackQuestionUIModel data) {
            this.data = data;
        }

        public FeedbackQuestionUIModel getData() {
            return data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Success)) return false;

            Success that = (Success) o;
            // Expects non-null data, because equals and hashCode call into it directly.
            return data.equals(that.data);
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ')';
        }
    }


    public static final class Error extends FeedbackQuestionUIState {
        private final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Error)) return false;

            Error that = (Error) o;
            return error.equals(that.error);
        }

        @Override
        public int hashCode() {
            // Matches equals, so two Error states that wrap equal throwables hash alike.
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ')';
        }
    }
}
