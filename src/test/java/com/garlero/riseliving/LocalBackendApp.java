package com.garlero.riseliving;

import android.content.Context;

import java.io.IOException;
import java.io.UncheckedIOException;

import server.AppBackend;

/**
 * The manifest's application with its base-URL setting pointed at the backend stand-in on this
 * machine before it starts (the saved base URL is read once, in App.onCreate).
 */
public class LocalBackendApp extends AnalyticsApplication {
  private static AppBackend backend;

  static synchronized AppBackend backend() {
    if (backend == null) {
      try {
        backend = new AppBackend(0);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      backend.start();
    }
    return backend;
  }

  @Override
  public void onCreate() {
    getSharedPreferences("loginData", Context.MODE_PRIVATE).edit()
        .putString("base_url", backend().baseUrl()).commit();
    // the shared HTTP client is kept in a static and its interceptor reads the session of the application that built
    // it: a test's fresh application builds its own (one application per process in the app, one per test here)
    com.garlero.riseliving.di.module.NetworkModule.Companion.setOkHttpClient(null);
    super.onCreate();
  }
}
