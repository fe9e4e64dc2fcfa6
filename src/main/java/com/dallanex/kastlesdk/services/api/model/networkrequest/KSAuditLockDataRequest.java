/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

public class KSAuditLockDataRequest {

}
