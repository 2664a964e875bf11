/*
 * A survey identified by a numeric id, with optional question info.
 */
package com.sydenex.android.ms.model

data class Survey(
        val surveyId: Long,
        val questionInfo: QuestionInfo?
)
