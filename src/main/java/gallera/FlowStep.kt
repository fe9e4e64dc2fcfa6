/*
 * Lets a migration step report a flow outcome while callers still read a CredentialReader result:
 * validateCredentials runs storeCredentials and maps SKIPPED, STORED and FAILED to NOT_PRESENT,
 * SUCCESS and FAILED.
 */
package gallera

/** A migration step written with the flow's names: its outcome is the [CredentialReader.Result] it stands for. */
interface FlowStep : CredentialReader {
    enum class Outcome(val result: CredentialReader.Result) {
        SKIPPED(CredentialReader.Result.NOT_PRESENT), STORED(CredentialReader.Result.SUCCESS), FAILED(CredentialReader.Result.FAILED)
    }

    fun storeCredentials(): Outcome

    override fun validateCredentials(): CredentialReader.Result = storeCredentials().result
}
