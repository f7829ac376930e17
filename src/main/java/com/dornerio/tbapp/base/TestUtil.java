/*
 * Maps an English language name to a short language code, falling back to "en". The lookup lives
 * on a nested Companion class reached through the static companion field, so callers write
 * TestUtil.companion.toLanguageCode(name). The outer class holds no state, and its constructor
 * does nothing. The lookup switches on the name's String.hashCode to pick a branch, then confirms
 * the match with equals before returning a code.
 */
package com.dornerio.tbapp.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TestUtil {

    public TestUtil(){

    }


    /**
     * Created once when the class loads, through the marker constructor with null. Nothing reads
     * the marker.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {

        /**
         * Matching is exact and case-sensitive: "Tamil" gives "ta", but "tamil" or " Tamil" falls
         * through to "en". A null name also gives "en", so the result is never null. Codes are two
         * or three letters, for example "Bodo" gives "brx" and "Konkani" gives "kok".
         */
        public String toLanguageCode(String language) {
            if (language != null) {
                // Each case label is the hash code of the name compared inside it. The equals call
                // is still needed because a different string can share that hash. Such a string
                // matches the label, fails equals, breaks out and gets the fallback.
                switch(language.hashCode()) {
                    case -1965184635:
                        if (language.equals("Nepali")) {
                            return "ne";
                        }
                        break;
                    case -1818401619:
                        if (language.equals("Sindhi")) {
                            return "sd";
                        }
                        break;
                    case -1793509816:
                        if (language.equals("Telugu")) {
                            return "te";
                        }
                        break;
                    case -1791347022:
                        if (language.equals("Marathi")) {
                            return "mr";
                        }
                        break;
                    case -1223004887:
                        if (language.equals("Gujarati")) {
                            return "gu";
                        }
                        break;
                    case -312455158:
                        if (language.equals("Assamese")) {
                            return "as";
                        }
                        break;
                    case -228242169:
                        if (language.equals("Malayalam")) {
                            return "ml";
                        }
                        break;
                    case 2076088:
                        if (language.equals("Bodo")) {
                            return "brx";
                        }
                        break;
                    case 2466395:
                        if (language.equals("Oria")) {
                            return "or";
                        }
                        break;
                    case 2645006:
                        if (language.equals("Urdu")) {
                            return "ur";
                        }
                        break;
                    case 60895824:
                        if (language.equals("English")) {
                            return "en";
                        }
                        break;
                    case 62345373:
                        if (language.equals("Maithili")) {
                            return "mai";
                        }
                        break;
                    case 66208851:
                        if (language.equals("Dogri")) {
                            return "doi";
                        }
                        break;
                    // Duplicate hash labels are not allowed in a switch, so each name needs its
                    // own distinct case. A new language means adding its hash as a label plus an
                    // equals check for the same string.
                    case 69730482:
                        if (language.equals("Hindi")) {
                            return "hn";
                        }
                        break;
                    case 80573603:
                        if (language.equals("Tamil")) {
                            return "ta";
                        }
                        break;
                    case 195582443:
                        if (language.equals("Manipuri")) {
                            return "mni";
                        }
                        break;
                    case 725287720:
                        if (language.equals("Kannada")) {
                            return "kn";
                        }
                        break;
                    case 1126006779:
                        if (language.equals("Konkani")) {
                            return "kok";
                        }
                        break;
                    case 1147050398:
                        if (language.equals("Kashmiri")) {
                            return "ks";
                        }
                        break;
                    case 1440302631:
                        if (language.equals("Punjabi")) {
                            return "pa";
                        }
                        break;
                    case 1441997506:
                        if (language.equals("Bengali")) {
                            return "bn";
                        }
                        break;
                    case 2071592965:
                        if (language.equals("Sanskrit")) {
                            return "sa";
                        }
                        break;
                    // This is the last case, so even without a break, control leaves the switch
                    // and reaches the same fallback return.
                    case 2072410858:
                        if (language.equals("Santhali")) {
                            return "sat";
                        }
                }
            }

            // Reached for null, for any name not listed, and for any hash match whose equals check
            // failed.
            return "en";
        }

        public Companion() {
        }

        /**
         * Delegates to the no-argument constructor and ignores the marker value, which is why the
         * static companion field can pass null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
