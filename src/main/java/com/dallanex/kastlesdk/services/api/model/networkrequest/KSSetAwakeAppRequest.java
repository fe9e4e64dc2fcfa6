/*
 * Request pairing card details and cardholder details, each given through its own setter; a part
 * left unset stays null.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;

public class KSSetAwakeAppRequest {
    /**
     * The two parts are independent, and neither setter checks that they describe the same
     * cardholder.
     */
    private KSCardDetails cardDetails;
    private KSCardholderDetails cardholderDetails;

    public void setCardDetails(KSCardDetails cardDetails) {
        this.cardDetails = cardDetails;
    }
    public void setCardholderDetails(KSCardholderDetails cardholderDetails) {
        this.cardholderDetails = cardholderDetails;
    }

}
