package co.rallaro.radar;

public final class R {
  private R() { }
}
