/*
 * Receives scan progress, each pooled result and scan completion from BleScanController.
 */
package gallera;

public interface ScanEventListener {
    public void onScanInProgress();
    public void onScanResult(PooledMessage result);
    public void onScanFinished();
}
