/*
 * Empty final class with no fields or methods.
 */
package gallera;

public final class ReaderRegistry {
}
