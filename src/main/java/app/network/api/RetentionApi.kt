package app.network.api

/**
 * Data-retention endpoints of the backend; the SDK builds this service but no call of it is made
 * (RetentionRepositoryImpl is constructed and not used).
 */
interface RetentionApi
