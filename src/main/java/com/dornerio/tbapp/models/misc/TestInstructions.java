/*
 * Holds a test's metadata and instructions, and turns the stored instruction entries into display
 * strings. Both instruction getters run each entry's value through DraveToUseCase.format, trim it
 * and strip one enclosing paragraph tag pair; they differ only in returning an array or an
 * ArrayList. getMaxMarks adds up maxM over the sections.
 */
package com.dornerio.tbapp.models.misc;

import androidx.annotation.Keep;

import java.util.ArrayList;

import usecase.DraveToUseCase;

public class TestInstructions {

    private Instruction[] instructions;

    public String scholarshipId = "";

    public String _id;

    public String title;

    public boolean isLive;

    public int duration;

    public String availFrom;

    public String availTill;

    public Section[] sections;

    public String createdOn;

    public String lang;

    public ArrayList<String> languages;

    public String startTime;

    public String endTime;


    /**
     * Returns null, not an empty array, when there are no instructions. A value such as <p
     * class="x">Read carefully</p> comes back as Read carefully. Only the first opening tag and
     * the last closing tag are removed, so <p>A</p><p>B</p> becomes A</p><p>B.
     */
    public String[] getInstructions() {

        if (this.instructions == null || this.instructions.length == 0) {
            return null;
        }

        String[] strInstructions = new String[this.instructions.length];

        for (int i = 0; i < this.instructions.length; i++) {

            String instructionStr = DraveToUseCase.format(this.instructions[i].value).trim();

            if (instructionStr.startsWith("<p") && instructionStr.endsWith("</p>")) {
                // The lazy pattern removes everything from the start up to the first '>' only.
                StringBuffer buffer = new StringBuffer(instructionStr.replaceAll("^<p(.*?)>", ""));
                int nodeIndex = buffer.lastIndexOf("</p>");
                if(nodeIndex > -1) {
                    buffer.replace(nodeIndex,nodeIndex+4,"");
                }
                instructionStr = buffer.toString();
            }

            strInstructions[i] = instructionStr;
        }

        return strInstructions;
    }

    /**
     * Applies the same formatting as getInstructions but collects the results into a list, and
     * also returns null when there are no instructions.
     */
    public ArrayList<String> getInstructionsList(){
        if (this.instructions == null || this.instructions.length == 0) {
            return null;
        }

        ArrayList<String> strInstructions = new ArrayList<>();

        for (int i = 0; i < this.instructions.length; i++) {

            String instructionStr = DraveToUseCase.format(this.instructions[i].value).trim();

            if (instructionStr.startsWith("<p") && instructionStr.endsWith("</p>")) {
                StringBuffer buffer = new StringBuffer(instructionStr.replaceAll("^<p(.*?)>", ""));
                int nodeIndex = buffer.lastIndexOf("</p>");
                if(nodeIndex > -1) {
                    buffer.replace(nodeIndex,nodeIndex+4,"");
                }
                instructionStr = buffer.toString();
            }

            strInstructions.add(instructionStr);
        }

        return strInstructions;
    }

    /**
     * sections must be non-null. Sections with maxM 40 and 60 give 100.
     */
    public int getMaxMarks() {
        int mm = 0;
        for (Section sec : this.sections) {
            mm += sec.maxM;
        }
        return mm;
    }

    public class Section {
        public int SNo;

        public int maxM;

        public int qCount;

        public int time;

        public ArrayList<String> instructions;


    }

    @Keep
    public class Instruction {
        public String value;

        private Instruction() {
        }
    }
}
