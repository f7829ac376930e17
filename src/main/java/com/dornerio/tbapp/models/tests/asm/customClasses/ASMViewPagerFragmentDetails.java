package com.dornerio.tbapp.models.tests.asm.customClasses;

/**
 * Plain holder for one pager entry; nothing ties sectionTime to sectionTotalTime, and any pairing
 * rule lives with the callers.
 */
public final class ASMViewPagerFragmentDetails {
    /**
     * False by default, so an entry counts as a non-instruction entry until
     * setInstructionFragment(true) is called.
     */
    private boolean isInstructionFragment;

    private String instruction = "";
    private int sectionNumber;

    private String tabTitle = "";
    /**
     * Both times default to 60 rather than 0, so an entry whose times are never set still has a
     * nonzero value.
     */
    private long sectionTime = 60L;
    /**
     * Long like sectionTime, but SectionDetails keeps its own times as int, so copying between
     * them needs a cast one way.
     */
    private long sectionTotalTime = 60L;

    /**
     * Getter for instruction property
     * @return  instruction
     */
    public final String getInstruction() {
        return instruction;
    }

    /**
     * Getter for sectionNumber property
     * @return sectionNumber
     */
    public final int getSectionNumber() {
        return sectionNumber;
    }


    /**
     * Getter for sectionTime property
     * @return  sectionTime
     */
    public final long getSectionTime() {
        return sectionTime;
    }

    /**
     * Getter for sectionTotalTime property
     * @return  sectionTotalTime
     */
    public final long getSectionTotalTime() {
        return sectionTotalTime;
    }

    /**
     * Getter for tabTitle property
     * @return  tabTitle
     */
    public final String getTabTitle() {
        return tabTitle;
    }

    /**
     * Getter for isInstructionFragment property
     * @return  isInstructionFragment
     */
    public final boolean isInstructionFragment() {
        return isInstructionFragment;
    }

    /**
     * Setter for instruction property
     * @param instruction
     */
    public final void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    /**
     * Setter for isInstructionFragment property
     * @param instructionFragment   isInstructionFragment
     */
    public final void setInstructionFragment(boolean instructionFragment) {
        // Writes the field directly because the parameter name differs, so no this-qualifier is
        // needed.
        isInstructionFragment = instructionFragment;
    }

    /**
     * Setter for sectionNumber property
     * @param sectionNumber
     */
    public final void setSectionNumber(int sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    /**
     * Setter for sectionTime property
     * @param sectionTime
     */
    public final void setSectionTime(long sectionTime) {
        this.sectionTime = sectionTime;
    }

    /**
     * Setter for sectionTotalTime property
     * @param sectionTotalTime
     */
    public final void setSectionTotalTime(long sectionTotalTime) {
        this.sectionTotalTime = sectionTotalTime;
    }

    /**
     * Setter for tabTitle property
     * @param tabTitle
     */
    public final void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }
}
