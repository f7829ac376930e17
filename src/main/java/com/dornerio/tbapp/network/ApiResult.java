/*
 * Models the outcome of a network call as a small closed family: Success wraps the returned data
 * and Failure wraps one ApiError variant. Callers branch on the subclass. Equality and hashing of
 * both results follow their single field, so two results compare by their data or by their error.
 * Error variants are split by kind: two carry a response body (one with an HTTP status code), and
 * three carry nothing and offer shared instances.
 */
package com.dornerio.tbapp.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * Result of a network call: either the returned data or an {@link ApiError}.
 */
public abstract class ApiResult<T> {

    public final static class Success<T> extends ApiResult<T> {

        public final T data;

        public Success(T data) {
            super(null);
            this.data = data;
        }

        public final T getData() {
            return this.data;
        }

        @Override
        public String toString() {
            return "Success(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            T data = this.data;
            // A null payload hashes to 0, which matches equals treating two null payloads as
            // equal.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiResult.Success)) return false;
            ApiResult.Success other = (ApiResult.Success)o;
            return !Intrinsics.areEqual(this.data, other.data)?false:true;
        }
    }

    public static final class Failure<T> extends ApiResult<T> {

        public final ApiError error;

        public final ApiError getError() {
            return this.error;
        }

        @Override
        public String toString() {
            // The text prefix is Error rather than Failure, so logs show Error(error=...).
            return "Error(error=" + this.error + ")";
        }

        @Override
        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiResult.Failure)) return false;
            ApiResult.Failure other = (ApiResult.Failure)o;
            // ApiError and its variants do not override equals, so two failures match only when
            // they hold the very same error object.
            return !Intrinsics.areEqual(this.error, other.error)?false:true;
        }

        public Failure(ApiError error) {
            super(null);
            // A null error is rejected here with an exception, so getError never returns null.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }
    }

    public ApiResult() {
    }

    /**
     * Subclasses pass null to this marker constructor, and it simply delegates to the no-argument
     * one.
     */
    public ApiResult(DefaultConstructorMarker marker) {
        this();
    }

    public static abstract class ApiError {

        public static final class ResponseError extends ApiError {

            public final ResponseBody responseBody;

            public ResponseError(ResponseBody responseBody) {
                super(null);
                Intrinsics.checkNotNullParameter(responseBody, "responseBody");
                this.responseBody = responseBody;
            }
        }

        public static final class NetworkError extends ApiError {

            /**
             * Reusing this shared instance keeps failures with this error equal to each other,
             * since ApiError compares by identity.
             */
            public static final ApiResult.ApiError.NetworkError INSTANCE = new ApiResult.ApiError.NetworkError();

            public NetworkError() {
                super(null);
            }
        }

        public static final class HttpError extends ApiError {

            public final ResponseBody responseBody;

            /**
             * HTTP status code reported alongside the error body.
             */
            public final int code;

            public final int getCode() {
                return this.code;
            }
            public HttpError(ResponseBody responseBody, int code) {
                super(null);
                Intrinsics.checkNotNullParameter(responseBody, "responseBody");
                this.responseBody = responseBody;
                this.code = code;
            }
        }

        public static final class UnknownError extends ApiError {

            public static final ApiResult.ApiError.UnknownError INSTANCE = new ApiResult.ApiError.UnknownError();
            public UnknownError() {
                super(null);
            }
        }

        public static final class TimeoutError extends ApiError {

            public static final ApiResult.ApiError.TimeoutError INSTANCE = new ApiResult.ApiError.TimeoutError();

            public TimeoutError() {
                super(null);
            }
        }

        public ApiError() {
        }

        public ApiError(DefaultConstructorMarker marker) {
            this();
        }
    }
}
