package app.user.data

import kotlinx.coroutines.flow.first

/** UserRepository.isUserLoggedOut: no signed-in account in the current status. */
suspend fun isLoggedOut(repository: UserRepository): Boolean = !repository.observeStatus().first()
