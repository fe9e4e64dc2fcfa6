// Stand-in for Twilio Video's remote data track (see Video): no member publishes one here.
package com.twilio.video;

public class RemoteDataTrack {
}
