/*
 * Deployment stages, each carrying its lower-case name in value.
 */
package raltetra;

public enum RaltetraStage {

    PROD("production"), PILOT("pilot"), DEVELOPMENT("development");

    public String value;

    RaltetraStage(String value) {
        this.value = value;
    }
}
