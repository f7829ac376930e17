/*
 * A single automation client constant that pairs a key string with a client name and an enabled
 * flag, which is false for that constant.
 */
package app.automation;

public enum AutomationClient {
    MBM_AUTOMATION("MBM_AUTOMATION_140447", "C_Client", false);

    public String key;
    public String clientName;
    public final boolean enabled;


    AutomationClient(String key, String clientName, boolean enabled) {
        this.key = key;
        this.clientName = clientName;
        this.enabled = enabled;
    }

    public String getClientName() {
        return clientName;
    }

    public String getKey() {
        return key;
    }
}
