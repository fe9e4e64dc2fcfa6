// Stand-in for a Twilio Video room connection (see Video): joining, the other connections as remote participants,
// leaving, and a second connection of the same identity pushing the first one out (code 53205).
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class Room {
  static final int DUPLICATE_IDENTITY = 53205;

  final ConnectOptions options;
  final String identity;
  private final Listener listener;
  final Handler handler = new Handler(Looper.getMainLooper());
  private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
  private boolean connected;
  private boolean left;

  Room(ConnectOptions options, Listener listener) {
    this.options = options;
    this.listener = listener;
    identity = identityOf(options.accessToken);
    for (LocalAudioTrack t : options.audioTracks) t.room = this;
    for (LocalVideoTrack t : options.videoTracks) t.room = this;
  }

  /** The token's identity: the "identity" claim of a JWT's payload, else the token itself. */
  private static String identityOf(String token) {
    // Any token is accepted and is only read for its identity, whereas Twilio's service rejects a
    // token whose signature is bad or which has expired.
    String[] parts = token.split("\\.");
    if (parts.length == 3) {
      try {
        String payload = new String(android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"identity\"\\s*:\\s*\"([^\"]*)\"").matcher(payload);
        if (m.find()) return m.group(1);
      } catch (IllegalArgumentException notBase64) {
        // not a JWT: the token names the participant
      }
    }
    return token;
  }

  public String getName() {
    return options.roomName;
  }

  public List<RemoteParticipant> getRemoteParticipants() {
    return new ArrayList<>(remoteParticipants);
  }

  public void disconnect() {
    leave(null);
  }

  /**
   * This stub never fails to connect. It never calls onConnectFailure, onReconnecting,
   * onReconnected or the recording callbacks, which Twilio calls on connection errors, network
   * loss and recording changes.
   */
  void join() {
    handler.post(() -> {
      if (left) return;
      List<Room> members = Video.members(getName());
      for (Room other : new ArrayList<>(members)) {
        if (other.identity.equals(identity)) {
          other.leave(new TwilioException(DUPLICATE_IDENTITY, "Participant disconnected because of duplicate identity"));
        }
      }
      members = Video.members(getName());
      for (Room other : members) {
        remoteParticipants.add(new RemoteParticipant(other, this));
      }
      members.add(this);
      connected = true;
      for (Room other : new ArrayList<>(members)) {
        if (other == this) continue;
        RemoteParticipant me = new RemoteParticipant(this, other);
        other.remoteParticipants.add(me);
        other.listener.onParticipantConnected(other, me);
      }
      listener.onConnected(this);
    });
  }

  void leave(TwilioException reason) {
    if (left) return;
    left = true;
    if (!connected) return;
    connected = false;
    List<Room> members = Video.members(getName());
    members.remove(this);
    remoteParticipants.clear();
    for (Room other : new ArrayList<>(members)) {
      RemoteParticipant gone = other.participantOf(this);
      if (gone == null) continue;
      other.remoteParticipants.remove(gone);
      other.listener.onParticipantDisconnected(other, gone);
    }
    listener.onDisconnected(this, reason);
  }

  RemoteParticipant participantOf(Room connection) {
    for (RemoteParticipant p : remoteParticipants) if (p.connection == connection) return p;
    return null;
  }

  /** Tells the other members that one of this connection's tracks was switched on or off. */
  void trackEnabled(Object track, boolean enabled) {
    if (!connected) return;
    for (Room other : new ArrayList<>(Video.members(getName()))) {
      RemoteParticipant p = other.participantOf(this);
      if (p != null) p.trackEnabled(track, enabled);
    }
  }

  public interface Listener {
    void onConnected(Room room);

    void onConnectFailure(Room room, TwilioException twilioException);

    void onReconnecting(Room room, TwilioException twilioException);

    void onReconnected(Room room);

    void onDisconnected(Room room, TwilioException twilioException);

    void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

    void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

    void onRecordingStarted(Room room);

    void onRecordingStopped(Room room);
  }
}
