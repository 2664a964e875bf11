/*
 * Represents the Explore page payload as separate lists per card kind, plus a sign-up card and a
 * survey list. Gson's @SerializedName maps the JSON keys promotion, content, freestyle, brandCard
 * and carousel-component onto the first five lists, and the cards in those five lists all extend
 * ExploreFeed. Equality and hashing cover all seven fields.
 */
package com.sydenex.android.ccnamobileapp.explore.models;

import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing the Explore Page API response.
 */
public final class ExploreAPIResponse {
    public static final int $stable = 8;
    /**
     * The JSON key is the singular promotion while the field is plural; renaming the field keeps
     * the mapping, but changing the annotation changes which key is read.
     */
    @SerializedName("promotion")
    private List<PromotionCard> promotions;
    @SerializedName("content")
    private List<ContentCard> contents;
    @SerializedName("freestyle")
    private List<FreestyleCard> freestyleCards;
    @SerializedName("brandCard")
    private List<BrandCard> brandCards;
    /**
     * The key contains a hyphen, which is not legal in a Java identifier, so the annotation
     * supplies it.
     */
    @SerializedName("carousel-component")
    private List<CarouselCard> carouselCards;
    /**
     * signupCard and survey have no annotation, so Gson matches them by its field naming policy,
     * by default their exact field names; renaming either field can change the key it reads.
     */
    private SignInSignUpCard signupCard;
    private List<SurveyAPIResponse> survey;

    /**
     * The fields have no initializers, so when Gson deserializes a payload, any key absent from
     * the JSON leaves its field null and its getter returns null rather than an empty list.
     */
    public ExploreAPIResponse() {
    }

    public final List<BrandCard> getBrandCards() {
        return this.brandCards;
    }

    public final List<CarouselCard> getCarouselCards() {
        return this.carouselCards;
    }

    public final List<ContentCard> getContents() {
        return this.contents;
    }

    public final List<FreestyleCard> getFreestyleCards() {
        return this.freestyleCards;
    }

    public final List<PromotionCard> getPromotions() {
        return this.promotions;
    }

    /**
     * List fields compare with List.equals, element by element and in order, so the same cards in
     * a different order make two responses unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExploreAPIResponse)) {
            return false;
        } else {
            ExploreAPIResponse response = (ExploreAPIResponse)other;
            if (!Intrinsics.areEqual(this.promotions, response.promotions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contents, response.contents)) {
                return false;
            } else if (!Intrinsics.areEqual(this.freestyleCards, response.freestyleCards)) {
                return false;
            } else if (!Intrinsics.areEqual(this.brandCards, response.brandCards)) {
                return false;
            } else if (!Intrinsics.areEqual(this.carouselCards, response.carouselCards)) {
                return false;
            } else if (!Intrinsics.areEqual(this.signupCard, response.signupCard)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.survey, response.survey);
            }
        }
    }

    public final SignInSignUpCard getSignupCard() {
        return this.signupCard;
    }

    public final List<SurveyAPIResponse> getSurvey() {
        return this.survey;
    }

    /**
     * An all-null response hashes to 0; list hashes depend on their elements' hashCode, so each
     * nested card's hash feeds into this one.
     */
    public int hashCode() {
        List value = this.promotions;
        int result = value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.contents;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.freestyleCards;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.brandCards;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.carouselCards;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        result = (result + (this.signupCard == null ? 0 : this.signupCard.hashCode())) * 31;
        value = this.survey;
        return result + (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        return "ExploreAPIResponse(promotions=" + this.promotions + ", contents=" + this.contents + ", freestyleCards=" + this.freestyleCards + ", brandCards=" + this.brandCards + ", carouselCards=" + this.carouselCards + ", signupCard=" + this.signupCard + ", survey=" + this.survey + ')';
    }
}
