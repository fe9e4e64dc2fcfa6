/*
 * Declares a single no-argument operation, release, for implementations.
 */
package gallera;

public interface BlockTransform {

	void release();
}
