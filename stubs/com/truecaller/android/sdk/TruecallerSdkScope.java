// Stand-in for the Truecaller sign-in SDK (com.truecaller.android.sdk), a sign-in service that no
// registry serves: the settings TruecallerSDK.init is given. Only the callback is kept; the
// consent screen's look is taken and dropped, as this stand-in shows no consent screen.
package com.truecaller.android.sdk;

import android.content.Context;

public class TruecallerSdkScope {
    final ITrueCallback callback;

    private TruecallerSdkScope(Builder builder) {
        this.callback = builder.callback;
    }

    public static class Builder {
        private final ITrueCallback callback;

        public Builder(Context context, ITrueCallback callback) {
            this.callback = callback;
        }

        public Builder consentMode(int consentMode) {
            return this;
        }

        public Builder buttonColor(int color) {
            return this;
        }

        public Builder buttonTextColor(int color) {
            return this;
        }

        public Builder loginTextPrefix(int option) {
            return this;
        }

        public Builder loginTextSuffix(int option) {
            return this;
        }

        public Builder ctaTextPrefix(int option) {
            return this;
        }

        public Builder buttonShapeOptions(int option) {
            return this;
        }

        public Builder footerType(int option) {
            return this;
        }

        public Builder privacyPolicyUrl(String url) {
            return this;
        }

        public Builder termsOfServiceUrl(String url) {
            return this;
        }

        public Builder consentTitleOption(int option) {
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(this);
        }
    }
}
