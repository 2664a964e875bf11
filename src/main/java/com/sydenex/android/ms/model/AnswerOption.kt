/*
 * One answer option, with its display order and a free-text answer.
 */
package com.sydenex.android.ms.model

data class AnswerOption(
        val optionId: Long,
        val optionString: String?,
        val isSelectedAnswer: Boolean?,
        val answerOrder: Int,
        val textAnswer: String?)
