/*
 * Builds a success tracking event that maps a decoded key to the list of performed migration
 * names.
 */
package gallera

class MigrationSuccess(performedMigrations: List<String>) : BaseEvent(
    TrackingEvent.EventType.SUCCESS,
    StringDecoder.decodeWithKey("", ')', '\u00e7', '\u0000') to performedMigrations
) {
    companion object {

        @JvmField
        val performedMigrationsKey: String = StringDecoder.decodeWithKey("", '\u008d', '0', '\u0001')
    }
}
