/*
 * A data class for card fields. contentKey, declared in the body, returns contentId and is outside
 * the generated equality.
 */
package com.sydenex.android.ms.model

data class  ExperienceCard(
    val contentId:String?,
    val image:String?,
    val title:String?,
    val isLocationBased:Boolean,
    val showSnipe:Boolean,
    val timeFrame:String?,
    val actionButton: ActionButton?,
    val authenticationModal: AuthenticationModel?,
){
    val contentKey:String?
        get() {return contentId}
}
