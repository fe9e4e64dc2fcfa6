package com.dallanex.kastlesdk.config;

public class KSConfigurationManager {
}
