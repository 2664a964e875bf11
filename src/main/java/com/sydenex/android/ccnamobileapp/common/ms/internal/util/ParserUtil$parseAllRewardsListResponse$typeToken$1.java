/*
 * Subclasses Gson's TypeToken so that List<? extends EarnedRewardsCard> keeps its element type at
 * runtime despite erasure.
 */
package com.sydenex.android.ccnamobileapp.common.ms.internal.util;

import com.sydenex.android.ccnamobileapp.common.ms.model.EarnedRewardsCard;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParserUtil$parseAllRewardsListResponse$typeToken$1 extends TypeToken<List<? extends EarnedRewardsCard>> {
}
