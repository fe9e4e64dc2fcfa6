package com.dallanex.kastlesdk.logging;

public class KSLoggingUtil {
}
