package surveydata

import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody
import kotlinx.coroutines.flow.flow
import surveyapi.SurveyApi

/** The graph's survey repository (SurveyRemoteSource(SurveyApi(auth))): each call is a cold flow of one APIResult. */
class SurveyRemoteSource(private val surveyApi: SurveyApi) : app.survey.api.SurveyApi {
    override fun postSurvey(type: String, body: PostSurveyAPIBody) = flow { emit(surveyApi.postSurvey(type, body)) }

    override fun getSurvey(type: String) = flow { emit(surveyApi.getSurvey(type)) }

    override fun getSurveys() = flow { emit(surveyApi.getSurvey("")) }
}
