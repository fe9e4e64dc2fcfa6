package com.dallanex.kastlesdk;

public class KSLoggingConstants {
}
