/*
 * Singleton that builds the ReaderRegistry from LockSettingsProvider.INSTANCE on the first
 * getController call and returns that same value afterwards.
 */
package gallera;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LockHolder {
    public static final LockHolder instance = new LockHolder();
    private static final Lazy controllerLazy = LazyKt.lazy(LockSettingsProvider.INSTANCE);

    private LockHolder() {}

    public final ReaderRegistry getController() {
        return (ReaderRegistry) controllerLazy.getValue();
    }
}
