// Stand-in for Twilio Video's published remote data track (see Video): no member publishes one here.
package com.twilio.video;

public class RemoteDataTrackPublication {
}
