// Stand-in for Twilio Video's entry point (the service and its native media engine can't be had here):
// rooms live in this process, by name; every connection to a room sees the others as remote participants.
package com.twilio.video;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Video {
  /** The connected rooms' members, by room name. */
  static final Map<String, List<Room>> ROOMS = new HashMap<>();

  private Video() {}

  /** Joins the options' room as the token's identity; the listener hears of it on the main thread. */
  public static Room connect(Context context, ConnectOptions options, Room.Listener listener) {
    // Connects in-process only, with no network or service, and the context is ignored.
    Room room = new Room(options, listener);
    room.join();
    return room;
  }

  static List<Room> members(String name) {
    List<Room> list = ROOMS.get(name);
    if (list == null) {
      list = new ArrayList<>();
      ROOMS.put(name, list);
    }
    return list;
  }
}
