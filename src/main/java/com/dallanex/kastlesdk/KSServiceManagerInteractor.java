package com.dallanex.kastlesdk;

public interface KSServiceManagerInteractor {
}
