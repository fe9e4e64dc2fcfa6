/*
 * Declares no members, so any class may implement it and be passed around as this type.
 */
package gallera;

public interface KeyHandle {
}
