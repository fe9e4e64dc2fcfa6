/*
 * Application class that every test names in @Config. Before the app's own startup runs, it does
 * three things: it writes the process-wide backend's base URL into the loginData preferences,
 * clears the static HTTP client, and forces Retrofit to pick its Android platform. backend()
 * creates and starts one AppBackend per JVM, so all tests in a process share its data.
 */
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

  /**
   * The method is synchronized and the field null-checked, so the backend is constructed and
   * started at most once per JVM.
   */
  static synchronized AppBackend backend() {
    if (backend == null) {
      try {
        backend = new AppBackend(0);
      } catch (IOException e) {
        // Wrapped unchecked so that callers, including onCreate, need not declare IOException.
        throw new UncheckedIOException(e);
      }
      backend.start();
    }
    return backend;
  }

  /**
   * Retrofit delivers Call.enqueue answers on the main thread when it sees the Android VM, as the app expects
   * (LiveData.setValue, Realm's async transactions); on the JVM it would use its own threads. Its platform is
   * chosen once by the VM name, so that name is shown to it alone, while its class initialises.
   */
  private static void mainThreadCallbacks() {
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      // Passing true forces the class to initialise now, while the property reads "Dalvik"; once
      // initialised, a later load never re-reads the VM name.
      Class.forName("retrofit2.Platform", true, LocalBackendApp.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    } finally {
      // Restored in finally, so the rest of the JVM sees its real VM name even when the class is
      // missing.
      System.setProperty("java.vm.name", vm);
    }
  }

  @Override
  public void onCreate() {
    // commit() writes synchronously, so the URL is stored before super.onCreate reads it.
    getSharedPreferences("loginData", Context.MODE_PRIVATE).edit()
        .putString("base_url", backend().baseUrl()).commit();
    // the shared HTTP client is kept in a static and its interceptor reads the session of the application that built
    // it: a test's fresh application builds its own (one application per process in the app, one per test here)
    com.garlero.riseliving.di.module.NetworkModule.Companion.setOkHttpClient(null);
    // This must come before super.onCreate so that Retrofit's platform is fixed before the app's
    // startup code can touch Retrofit.
    mainThreadCallbacks();
    super.onCreate();
  }
}
