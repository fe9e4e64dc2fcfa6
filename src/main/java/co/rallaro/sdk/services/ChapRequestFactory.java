/*
 * Maps a CHAP message type and its written bytes to the matching message object: V1 and V2
 * requests both become ChapRequest, and each feedback type gets its own class.
 */
package co.rallaro.sdk.services;

/**
 * Builds the message class that matches a CHAP write; null for an unknown type.
 */
public class ChapRequestFactory {

    public static BaseChapMessage getChapRequest(BaseChapMessage.ChapMessageType type, byte[] value) {
        // Null inputs give null, as unknown types do, so callers must check the result.
        if (type == null || value == null) {
            return null;
        }
        switch (type) {
            case V1_REQUEST:
            case V2_REQUEST:
                return new ChapRequest(value);
            case V2_RESPONSE_FEEDBACK:
                return new ChapResponseFeedback(value);
            case V2_INTENT_FEEDBACK:
                return new ChapIntentFeedback(value);
            default:
                return null;
        }
    }
}
