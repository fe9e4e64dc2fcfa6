package gallera;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class IntConfig extends BaseEvent {

    public IntConfig(int value) {
        super(TrackingEvent.EventType.DEFAULT, new Pair[]{TuplesKt.to(
                StringDecoder2.decodeChecked("", 'T', '\u00da', '\u0003'), value)});
    }
}
