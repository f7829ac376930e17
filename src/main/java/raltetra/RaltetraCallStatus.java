/*
 * Four outcomes a raltetra service call can be labelled with.
 */
package raltetra;

public enum RaltetraCallStatus {

    SUCCESSFUL, ERROR, THROTTLED, INTERNAL_SERVER_ERROR;

    RaltetraCallStatus() {
    }

}
