package com.sydenex.android.ms.model

/**
 * This Model will be used by ExperienceDetailResponse
 * Its field part of the json Response like
 * ("title": "Lucu2", "description": ["desc"])
 */
data class HowItWorks(val title: String?,
                      val description: List<String>?)
