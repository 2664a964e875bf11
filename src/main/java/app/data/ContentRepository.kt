package app.data

import galvarex.GalvaRexService
import kotlinx.coroutines.flow.flow

/**
 * Exposes the results of [giveRemoteDatasource] as flows.
 * @property giveRemoteDatasource source for all remote content
 */
class ContentRepository(private val giveRemoteDatasource: GalvaRexService): QuizDataSource {

    /** Delegates to [giveRemoteDatasource] */
    override fun loadLatest() = flow { emit(giveRemoteDatasource.fetchWhyWeCare()) }

    /**
     * Each flow is cold, so every collect calls the service again and emits one result. Service
     * errors reach the collector.
     */
    override fun loadAll() = flow { emit(giveRemoteDatasource.fetchGiveFeed()) }

    override fun loadById(contentId: String) = flow { emit(giveRemoteDatasource.fetchCauseDetail(contentId)) }
}
