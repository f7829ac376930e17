/*
 * Holds one service assignment; RaltetraClient.buildResult treats a null treatment as the default
 * bucket, and a null version alongside a treatment as locked.
 */
package raltetra;

/**
 * raltetraName is accepted but not stored.
 */
public final class RaltetraAssignment {

    public String treatment;
    public String version;
    public boolean enabled;


    public RaltetraAssignment(String raltetraName, String treatment, String version, boolean enabled) {
        this.treatment = treatment;
        this.version = version;
        this.enabled = enabled;

    }
}
