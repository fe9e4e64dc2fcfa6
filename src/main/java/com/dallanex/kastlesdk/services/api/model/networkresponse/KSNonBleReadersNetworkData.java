/*
 * Payload class for the non-BLE readers answer; it declares no fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

public class KSNonBleReadersNetworkData {

}
