package recent

import app.concurrent.ExecutorProvider
import app.network.api.RetentionApi
import app.retention.RetentionPeriodDao
import app.retention.UnitDataRetentionDao
import com.sollarix.core.repository.account.AccountRepository

/**
 * Data retention of units. SollarixCore builds it and keeps no reference, so it offers nothing
 * to call and does no work.
 */
class RetentionRepositoryImpl(
    private val retentionPeriodDao: RetentionPeriodDao,
    private val unitDataRetentionDao: UnitDataRetentionDao,
    private val retentionService: RetentionApi,
    private val accountRepository: AccountRepository,
    private val executorProvider: ExecutorProvider
)
