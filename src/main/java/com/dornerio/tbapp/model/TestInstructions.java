/*
 * Holds the metadata, sections and instruction texts of a test. getMaxMarks totals the section
 * marks, and the two getters turn stored HTML instructions into display text.
 */
package com.dornerio.tbapp.model;

import html.HtmlUtils;

import java.util.ArrayList;

public class TestInstructions {
	/**
	 * Only value is read, and only by the two instruction getters.
	 */
	private class Instruction {
		String value;
	}

    public class Section {
	public ArrayList<String > instructions;
	public int SNo, qCount, maxM, time;
    }

    public String endTime, _id, createdOn, title, startTime, availTill, availFrom;
    public String lang;
    public int duration;
    public boolean isLive;
    public Section sections[];
    private Instruction[] instructions;

    /**
     * Sum of maxM over all sections; sections must be non-null, and an empty array gives 0.
     */
    public int getMaxMarks () {
	int total = 0;
	for (Section s : sections) {
	    total += s.maxM;
	}
	return total;
    }

    /**
     * Returns null, not an empty array, when there are no instructions. Each value is unescaped
     * and trimmed. If it starts with "<p" and ends with "</p>", the first opening tag and the last
     * closing tag are removed. Example: "<p class=\"a\">Hi</p>" becomes "Hi". Only the outer pair
     * goes, so "<p>a</p><p>b</p>" becomes "a</p><p>b".
     */
    public String[] getInstructions() {
        if (instructions == null || instructions.length == 0) {
            return null;
        }
        String[] instr = new String[instructions.length];
        for (int i = 0; i < instructions.length; i++) {
            String aInstruction = HtmlUtils.unescapeHtml(instructions[i].value).trim();
            if (aInstruction.startsWith("<p") && aInstruction.endsWith("</p>")) {
                StringBuffer buffer = new StringBuffer(aInstruction.replaceAll("^<p(.*?)>", ""));
                int p_close = buffer.lastIndexOf("</p>");
                if (p_close > -1) {
                    buffer.replace(p_close, p_close + 4, "");
                }
                aInstruction = buffer.toString();
            }
            instr[i] = aInstruction;
        }
        return instr;
    }

    /**
     * Same transformation as getInstructions, returned as a list; null again means none.
     */
    public ArrayList<String> getInstructionsList() {
        if (instructions == null || instructions.length == 0) {
            return null;
        }

        ArrayList<String> instr = new ArrayList<>();
        for (int i = 0; i < instructions.length; i++) {
            String aInstruction = HtmlUtils.unescapeHtml(instructions[i].value).trim();
            if (aInstruction.startsWith("<p") && aInstruction.endsWith("</p>")) {
                StringBuffer buffer = new StringBuffer(aInstruction.replaceAll("^<p(.*?)>", ""));
                int p_close = buffer.lastIndexOf("</p>");
                if (p_close > -1) {
                    buffer.replace(p_close, p_close + 4, "");
                }
                aInstruction = buffer.toString();
            }
            // Because i equals the current size, add(i, ...) appends.
            instr.add(i, aInstruction);
        }
        return instr;
    }
}
