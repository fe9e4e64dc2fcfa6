package com.dallanex.kastlesdk;

public class KSLoggingImplementor {
}
