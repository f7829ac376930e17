/*
 * Each constant names a raltetra together with the treatment used when no answer can be had. A
 * lookup first attaches the one shared LWARaltetraClientImpl, created under its class lock, then
 * asks it for a treatment name and turns that name back into a Treatment. Any failure along the
 * way, or the lack of a client, yields the constant's default treatment.
 */
package com.amazon.identity.auth.device.raltetra;

import android.content.Context;

import java.util.Objects;

import api.LWAWeblabClient;

/**
 * Each constant names a raltetra and the treatment used when no client or assignment is available.
 */
public enum Raltetra {
    LWA_LITE_SSO_LAUNCH_601802("LWA_LITE_SSO_LAUNCH_601802", Treatment.C_Default);
    public static final String CLASS_NAME = Raltetra.class.getName();
    public final String name;
    public final Treatment defaultTreatment;
    public LWAWeblabClient client;

    public enum Treatment { C_Default, C, T1 }

    Raltetra(final String raltetraName, final Treatment defaultTreatment) {
        this.name = raltetraName;
        this.defaultTreatment = defaultTreatment;
    }

    public Treatment getTreatmentAndRecordTrigger() {
        // With no context, no client is created here, so this returns the default unless an
        // earlier call with a context already set the shared instance.
        return getTreatmentAndRecordTrigger(null, null);
    }

    // The shared client is created on first use when a context is given.
    public Treatment getTreatmentAndRecordTrigger(final Context context, final String token) {
        if (Objects.isNull(this.client)) {
            final LWARaltetraClientImpl instance;
            synchronized (LWARaltetraClientImpl.class) {
                // The instance is built at most once for all constants; the constructor sets the
                // static authMetrics, so the metric call below it never sees null.
                if (LWARaltetraClientImpl.instance == null && context != null) {
                    LWARaltetraClientImpl.instance = new LWARaltetraClientImpl(context, token);
                    LWARaltetraClientImpl.authMetrics.addMetricEvent("LWARaltetraClientImpl.getInstanceDone",
                            "LWA_LITE_SDK.RALTETRA_METRICS");
                }
                instance = LWARaltetraClientImpl.instance;
            }
            // If no instance exists yet, client stays null and the creation is tried again on the
            // next call.
            this.client = instance;
        }

        Treatment treatment;
        if (this.client != null) {
            try {
                // toString gives the constant name, which the client resolves with
                // Raltetra.valueOf; a returned string that is not a Treatment name throws and
                // falls back to the default.
                treatment = Treatment.valueOf(client.getTreatmentAndRecordTrigger(this.toString()));
            } catch (Exception e) {
                treatment = this.getDefaultTreatment();
            }
        } else {
            this.getDefaultTreatment().name();
            treatment = this.getDefaultTreatment();
        }

        return treatment;
    }

    public String getName() { return this.name; }
    public Treatment getDefaultTreatment() { return this.defaultTreatment; }
}
