package filters

import app.contactus.ContactUsDataModel
import app.mapping.RequestMapper
import contactapi.BrandApi
import kotlinx.coroutines.flow.flow

/** The graph's contact-us repository (FilterRepositoryImpl(BrandApi(auth))): sends the form, a cold flow of one APIResult. */
class FilterRepositoryImpl(private val brandApi: BrandApi) : RequestMapper {
    override fun map(contactUsDataModel: ContactUsDataModel) = flow { emit(brandApi.submitFeedback(contactUsDataModel)) }
}
