package raltetra;

import com.amazon.weblab.mobile.model.MobileWeblabException;

/**
 * Thrown for 5xx responses from the raltetra service.
 */
public class RaltetraRequestException extends MobileWeblabException {
    public RaltetraRequestException(String msg) {
        super(msg);
    }
}
