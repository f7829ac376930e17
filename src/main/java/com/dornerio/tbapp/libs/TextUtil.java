/*
 * Cleans and shortens person names, builds initials, checks email syntax and derives a shortened
 * MD5 hex string, all through a stateless Companion singleton. cleanName runs extractFirstWord and
 * then normalizeSpaces, and both truncateName and getFirstName build on cleanName, so a change to
 * extractFirstWord affects all three. Methods guarded by Intrinsics reject null input, while
 * cleanName, truncateName, getInitials and the static helpers accept it.
 */
package com.dornerio.tbapp.libs;

import android.text.TextUtils;
import android.util.Patterns;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class TextUtil {
    /**
     * The single shared instance that every Companion method is called through.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }



        /**
         * Null passes through as null; otherwise "anna marie" becomes "anna" and then "Anna".
         */
        public final String cleanName(String name) {
            return name != null ? normalizeSpaces(extractFirstWord(name)) : null;
        }

        /**
         * Names under 15 characters stay whole. Longer ones keep 11 characters plus "...", so a
         * result is never longer than 14 characters.
         */
        public final String truncateName(String name) {
            String cleaned = cleanName(name);
            if (cleaned == null) {
                return null;
            }
            if (cleaned.length() < 15) {
                return cleaned;
            }
            String shortened = cleaned.substring(0, 11);
            Intrinsics.checkNotNullExpressionValue(shortened, "this as java.lang.String…ing(startIndex, endIndex)");
            return shortened + "...";
        }

        /**
         * Collects characters up to the first space, so text that starts with a space yields an
         * empty word. If that word matches Android's email pattern, only the text before '@' is
         * kept.
         */
        public final String extractFirstWord(String words) {
            Intrinsics.checkNotNullParameter(words, "words");
            StringBuilder firstName = new StringBuilder();
            if (!TextUtils.isEmpty(words)) {
                int length = words.length();
                int i = 0;
                while (i < length && words.charAt(i) != ' ') {
                    firstName.append(words.charAt(i));
                    i++;
                }
            }
            String candidate = firstName.toString();
            Intrinsics.checkNotNullExpressionValue(candidate, "firstName.toString()");
            if (!isValidEmail(candidate)) {
                String result = firstName.toString();
                Intrinsics.checkNotNullExpressionValue(result, "firstName.toString()");
                return result;
            }
            // The email match requires an '@', so indexOf finds one here.
            String localPart = firstName.substring(0, StringsKt.indexOf(firstName, '@', 0, false));
            Intrinsics.checkNotNullExpressionValue(localPart, "firstName.substring(0, firstName.indexOf('@'))");
            return localPart;
        }

        /**
         * Hashes the UTF-8 bytes with MD5 and returns the first 24 of its 32 lowercase hex digits.
         * Any exception returns "" instead.
         */
        public final String md5Hash(String input) {
            Intrinsics.checkNotNullParameter(input, "input");
            String hash;
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes = input.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                byte[] digestBytes = digest.digest(bytes);
                // Signum 1 makes BigInteger read the digest as positive, but it drops leading zero
                // digits. padStart then restores the full 32 characters before the result is cut
                // to 24.
                String hex = new BigInteger(1, digestBytes).toString(16);
                Intrinsics.checkNotNullExpressionValue(hex, "BigInteger(1, md.digest(…yteArray())).toString(16)");
                hash = StringsKt.padStart(hex, 32, '0').substring(0, 24);
                Intrinsics.checkNotNullExpressionValue(hash, "this as java.lang.String…ing(startIndex, endIndex)");
            } catch (Exception e) {
                hash = "";
            }
            return hash;
        }


        public final String normalizeSpaces(String line) {
            Intrinsics.checkNotNullParameter(line, "line");
            String result = "";
            // Splits on single spaces and passes each piece through StringsKt.capitalize before rejoining
            // with one space; the trailing space is trimmed at the end.
            for (String word : CollectionsKt.toList(StringsKt.split((CharSequence) line, new String[]{" "}, false, 0))) {
                // Runs of spaces are kept: "a  b" splits into "a", "" and "b" and rejoins as "A
                // B".
                result = result + StringsKt.capitalize(word) + ' ';
            }
            return StringsKt.trim((CharSequence) result).toString();
        }


        /**
         * Null or blank text gives "". Otherwise the first character of each space-separated word
         * is joined in its original case, so "ada lovelace" gives "al".
         */
        public final String getInitials(String text) {
            CharSequence trimmed = null;
            if (text != null) {
                trimmed = StringsKt.trim((CharSequence) text).toString();
            }
            if (trimmed == null || trimmed.length() == 0) {
                return "";
            }
            Iterable<String> words = StringsKt.split(trimmed, new char[]{' '}, false, 0);
            ArrayList<String> initials = new ArrayList<>();
            for (String word : words) {
                // Empty pieces from doubled spaces have no first character, so they add nothing.
                Character letter = StringsKt.firstOrNull(word);
                String initial = null;
                if (letter != null) {
                    initial = letter.toString();
                }
                if (initial != null) {
                    initials.add(initial);
                }
            }
            Iterator<String> iterator = initials.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            String result = iterator.next();
            while (iterator.hasNext()) {
                result = result + iterator.next();
            }
            return result;
        }

        /**
         * The whole string must match Android's EMAIL_ADDRESS pattern, not just contain an
         * address. A null argument is not guarded here.
         */
        public final boolean isValidEmail(String email) {
            return Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
    }

    /** The first word of a name (the local part of an email), "" for none. */
    public static String getFirstName(String name) {
        String firstName = Companion.cleanName(name);
        return firstName != null ? firstName : "";
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Locale.ROOT keeps the upper-casing independent of the device language, such as Turkish
        // dotted i. Only the first character changes.
        return text.substring(0, 1).toUpperCase(java.util.Locale.ROOT) + text.substring(1);
    }
}
