package com.dallanex.kastlesdk.services.api.model;

public class KSRequestProvider {
}
