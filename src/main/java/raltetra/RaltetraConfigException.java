package raltetra;

import com.amazon.weblab.mobile.model.MobileWeblabException;

/**
 * Checked exception for raltetra configuration errors.
 */
public class RaltetraConfigException extends MobileWeblabException {

    public RaltetraConfigException(String e) {
        super(e);
    }

}
