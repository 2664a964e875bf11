/*
 * Describes one question: id, type, text, display type and order, and nullable answer options.
 */
package com.sydenex.android.ms.model

data class QuestionInfo(
    val questionId: Long,
    val questionType: String?,
    val questionString: String?,
    val displayType: String?,
    val displayOrder: Int,
    val answerOptions: List<AnswerOption?>?
)
