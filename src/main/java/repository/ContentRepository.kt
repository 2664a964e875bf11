/*
 * Loads one content page as a cold flow: each collection sends a fresh authenticated GET and emits
 * its single result.
 */
package repository

import app.http.HttpRequest
import auth.AuthManager
import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult
import com.sydenex.android.ccnamobileapp.content.model.ContentDetailApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The generic content pages that GenericContentDetailViewModel shows: GET /plusoneexperiences/v1/content/{id}. */
class ContentRepository(private val authManager: AuthManager) {
    fun fetchContent(contentId: String): Flow<APIResult<ContentDetailApiResponse>> = flow {
        // The id is URL-encoded, so an id such as "a b" becomes "a+b" in the path.
        emit(authManager.send("Get Content", HttpRequest.HttpMethod.GET, "/plusoneexperiences/v1/content/" + encode(contentId), ContentDetailApiResponse::class.java))
    }
}
