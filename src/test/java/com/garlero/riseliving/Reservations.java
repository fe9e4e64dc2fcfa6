package com.garlero.riseliving;

import com.google.gson.JsonObject;

import server.AppBackend;

/** Bookings the reservation tests start from. */
final class Reservations {
  private Reservations() {
  }

  /** A booking made through the backend's API, signed in as the resident; its id. */
  static String bookAsResident(AppBackend b, String body) throws Exception {
    JsonObject login = AppRun.post(b.baseUrl() + "api/app/login", null,
        "{\"email\":\"" + AppBackend.RESIDENT_EMAIL + "\",\"password\":\"" + AppBackend.RESIDENT_PASSWORD + "\"}");
    String token = AppBackend.s(login.getAsJsonObject("data").getAsJsonObject("user"), "auth_token");
    return AppBackend.s(AppRun.post(b.baseUrl() + "api/reservations/calendar", token, body).getAsJsonObject("data"), "_id");
  }
}
