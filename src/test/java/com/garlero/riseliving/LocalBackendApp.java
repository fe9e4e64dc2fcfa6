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
    onAndroidPlatform();
    super.onCreate();
  }

  /**
   * Retrofit answers enqueue() on the main thread on Android, which it tells by the VM name ("Dalvik"); on the test
   * JVM it would answer on OkHttp's threads, where the app's Realm transactions can't deliver. Its platform is set
   * to the Android one (kept in a static final, so through Unsafe).
   */
  private static void onAndroidPlatform() {
    try {
      Class<?> platform = Class.forName("retrofit2.Platform");
      java.lang.reflect.Field field = platform.getDeclaredField("PLATFORM");
      field.setAccessible(true);
      Class<?> android = Class.forName("retrofit2.Platform$Android");
      if (android.isInstance(field.get(null))) return;
      java.lang.reflect.Constructor<?> make = android.getDeclaredConstructor();
      make.setAccessible(true);
      java.lang.reflect.Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
      theUnsafe.setAccessible(true);
      sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
      unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), make.newInstance());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
