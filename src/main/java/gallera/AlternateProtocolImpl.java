package gallera;

/**
 * Runtime that ProtocolFacade.initialize installs for the rest of the process; it keeps the
 * state of CardContext.
 */
public class AlternateProtocolImpl extends CardContext {
}
