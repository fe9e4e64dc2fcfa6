package gallera;

/**
 * Creates the {@link Request} that the command runner runs.
 */
public interface RequestFactory extends RequestSource {
}
