package com.sydenex.android.ccnamobileapp.experiences.model

import com.sydenex.android.ms.model.PermalinkModel

class ExperienceRequest(val isSharingLocation: Boolean, val permalinkModels: List<PermalinkModel>) {

    // True when the sizes differ or any model of the given request is missing from this one.
    fun differsFrom(experienceRequest: ExperienceRequest): Boolean {
        if (experienceRequest.permalinkModels.size != permalinkModels.size) {
            return true
        }
        // Sizes are equal at this point, so both lists are empty and nothing differs.
        if (experienceRequest.permalinkModels.isEmpty()) {
            return false
        }
        experienceRequest.permalinkModels.forEach {
            if (!permalinkModels.contains(it)) {
                return true
            }
        }
        return false
    }
}
