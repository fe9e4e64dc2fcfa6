/*
 * Event that stores two ints, passes them to BaseEvent as two key-value pairs under the DEFAULT
 * event type, and exposes a getter for each value.
 */
package gallera;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class IntPair extends BaseEvent {
  private final int first;

  private final int second;

  public IntPair(int first, int second) {
    super(TrackingEvent.EventType.DEFAULT, pairsOf(first, second));
    {
      this.first = first;
      this.second = second;
    }
  }

  /**
   * Static because it runs inside the super call, before the fields are assigned.
   */
  private static Pair[] pairsOf(int first, int second) {
    Pair[] pairs = new Pair[2];
    pairs[0] = TuplesKt.to(StringDecoder2.decode("", '8', '\003'), Integer.valueOf(first));
    pairs[1] = TuplesKt.to(StringDecoder2.decodeChecked("", 's', '\u00f4', '\002'), Integer.valueOf(second));
    return pairs;
  }

  public final int getSecond() {
    return second;
  }

  public final int getFirst() {
    return first;
  }
}
