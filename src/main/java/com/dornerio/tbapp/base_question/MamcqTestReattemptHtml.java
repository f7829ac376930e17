/*
 * Holds three public, mutable hex color strings for background, muted text and dividers.
 */
package com.dornerio.tbapp.base_question;

public final class MamcqTestReattemptHtml {
    public String backgroundColor = "#EDF1F4";
    public String mutedTextColor = "#89959B";
    public String dividerColor = "#D6DDE3";
}
