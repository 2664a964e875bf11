/*
 * Splits experience cards into unlocked and locked lists, plus one optional authentication card.
 */
package com.sydenex.android.ms.model

data class ExperienceListResponse(val unlockedCardList: List<ExperienceCard>?,
                                  val authenticationCard: AuthenticationCard?,
                                  val lockedCardList: List<ExperienceCard>?)
