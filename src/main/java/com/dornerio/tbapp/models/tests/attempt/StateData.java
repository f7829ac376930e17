package com.dornerio.tbapp.models.tests.attempt;

/**
 * The only model here with a required constructor; it has no no-argument constructor, so every
 * instance needs all three values up front.
 */
public final class StateData {

    private int remT;

    /**
     * No default; whatever the constructor receives, including null, is kept.
     */
    private String source;

    private boolean isActive;

    /**
     * Stores the values as given, with no range or null checks.
     */
    public StateData(int remT, String source, boolean isActive) {
        this.remT = remT;
        this.source = source;
        this.isActive = isActive;
    }

    /**
     * Getter for remT property
     * @return  remT
     */
    public final int getRemT() {
        return remT;
    }

    /**
     * Getter for source property
     * @return  source
     */
    public final String getSource() {
        return source;
    }

    /**
     * Getter for isActive property
     * @return  isActive
     */
    public final boolean isActive() {
        return isActive;
    }

    /**
     * Setter for isActive property
     * @param isActive isActive
     */
    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Setter for remT property
     * @param remT  remT
     */
    public final void setRemT(int remT) {
        // Not range-checked; negative values are kept as given.
        this.remT = remT;
    }

    /**
     * Setter for source property
     * @param source source
     */
    public final void setSource(String source) {
        this.source = source;
    }
}
