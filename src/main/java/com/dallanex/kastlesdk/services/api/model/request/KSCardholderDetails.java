package com.dallanex.kastlesdk.services.api.model.request;

public class KSCardholderDetails {

}
