package app.mapping;

import app.contactus.ContactUsDataModel;

import kotlinx.coroutines.flow.Flow;

public interface RequestMapper {
    /**
     * Builds a Flow from contact-us form data; one implementation per request shape.
     */
    Flow map(ContactUsDataModel contactUsDataModel);
}
