package app.mapping;

import app.contactus.ContactUsDataModel;

import hl.c_2;

public interface RequestMapper {
    /**
     * Builds a c_2 from contact-us form data; one implementation per request shape.
     */
    c_2 map(ContactUsDataModel contactUsDataModel);
}
