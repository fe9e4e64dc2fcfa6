/*
 * Runs each CredentialReader in list order and records the names of the ones that report SUCCESS.
 * The first FAILED result or ApiException reports a FailedStepsResult and throws, so later readers
 * never run. A full pass with at least one success sends a MigrationSuccess event. It then returns
 * a callback-backed request or a plain success request.
 */
package gallera

import com.assaabloy.mobilekeys.api.MigrationException
import com.assaabloy.mobilekeys.api.MobileKeysCallback
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class MigrationRunner constructor(
    private val records: List<CredentialReader>,
    private val listener: TrackingListener? = null,
    private val callback: MobileKeysCallback? = null
) : RequestFactory {

    private val logger: Logger = LoggerFactory.getLogger(MigrationRunner::class.java)

    override fun createRequest(): Request {
        val performedMigrations = ArrayList<String>()

        for (migration in records) {

            // The catch branch is typed Nothing because failMigration always throws, so kind is
            // always a Result value.
            val kind = try {
                migration.validateCredentials()
            } catch (apiEx: ApiException) {
                failMigration(performedMigrations, ObjectNames.nameOf(migration), apiEx)
            }

            // Example: for readers A=SUCCESS, B=NOT_PRESENT, C=FAILED, the listener gets
            // FailedStepsResult([A], C) and a MigrationException is thrown before any success
            // event.
            when (kind) {
                // skipped steps are not recorded
                CredentialReader.Result.NOT_PRESENT ->
                    ObjectNames.nameOf(migration)
                CredentialReader.Result.SUCCESS -> performedMigrations.add(ObjectNames.nameOf(migration))
                CredentialReader.Result.FAILED ->
                    failMigration(performedMigrations, ObjectNames.nameOf(migration), null)
            }
        }

        // If every reader was NOT_PRESENT, or the list is empty, no event is sent.
        if (performedMigrations.isNotEmpty()) {
            listener?.onEventReceived(MigrationSuccess(performedMigrations))
        }

        return callback?.let { CallbackResult(callback) } ?: SuccessRequest(true)
    }

    /**
     * The result type Nothing means this never returns. The list passed in holds only steps that
     * succeeded before migrationName.
     */
    private fun failMigration(
        performedMigrations: List<String>,
        migrationName: String,
        apiEx: ApiException?
    ): Nothing {
        listener?.onEventReceived(FailedStepsResult(performedMigrations, migrationName))

        // The ApiException is attached as the cause only when the failure came from one.
        throw if (apiEx == null) {
            MigrationException(StringDecoder.decode("", '\u00b2', '\u0000') + migrationName)
        } else {
            MigrationException(StringDecoder.decodeWithKey("", '>', '\u00bb', '\u0000') + migrationName, apiEx)
        }
    }

}
