package com.dallanex.kastlesdk.storage.database;

public interface KSReadersDao {
}
