/*
 * Wraps the given list read-only without copying it, so getResults reflects later changes made
 * through the caller's own reference.
 */
package gallera;

import com.assaabloy.seos.access.apdu.ApduResult;

import java.util.Collections;
import java.util.List;

/**
 * The responses of an OfflineScript, one per command, in order.
 */
public class OfflineScriptResult {
    private final List<ApduResult> results;

    public OfflineScriptResult(List<ApduResult> results) {
        this.results = Collections.unmodifiableList(results);
    }

    public List<ApduResult> getResults() {
        return results;
    }
}
