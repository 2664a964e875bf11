package app.di3;

import app.appstate.AppStateInjector;
import contactus.ContactUsProfileListener;
import give.view.GiveCauseDetailListener;
import give.view.WhyWeCareComponent;
import app.home.HomeActivityInjector;
import order.OrderActivityInjector;
import app.profile.ui.ChangeAvatarListener;
import app.profile.ui.EditAccountInfoInjector;
import app.profile.ui.ProfileAboutInjector;
import app.profile.ui.WebViewActivityCallback;
import app.promotion.view.PromotionActivityCallback;
import app.quiz.result.QuizActivityInjector;
import app.quiz.result.QuizAllResultActivityInjector;
import app.quiz.result.QuizResultActivityInjector;
import reward.view.AllRewardActivityCallback;
import reward.view.RedemptionInstructionsInjector;
import reward.view.RewardDetailInjector;
import reward.view.RewardLevelScreenInjector;
import survey.ui.BrandPreferenceActivityBinder;
import survey.ui.ProfileSurveyInjector;
import survey.ui.ProfileSurveyQuestionInjector;

/**
 * Declares no members of its own, so every abstract method from these interfaces is left for a
 * concrete subclass. One instance can stand in wherever any listed type is expected. dagger.hilt.internal.GeneratedComponent is
 * also implemented by every other support class here.
 */
public abstract class AppComponent implements AppStateInjector,
		ContactUsProfileListener,
		GiveCauseDetailListener,
		WhyWeCareComponent,
		HomeActivityInjector,
		OrderActivityInjector,
		ChangeAvatarListener,
		EditAccountInfoInjector,
		ProfileAboutInjector,
		WebViewActivityCallback,
		PromotionActivityCallback,
		QuizActivityInjector,
		QuizAllResultActivityInjector,
		QuizResultActivityInjector,
		AllRewardActivityCallback,
		RedemptionInstructionsInjector,
		RewardDetailInjector,
		RewardLevelScreenInjector,
		BrandPreferenceActivityBinder,
		ProfileSurveyInjector,
		ProfileSurveyQuestionInjector,
		NxScreensInjector,
		dagger.hilt.android.components.ActivityComponent,
		dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
		dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
		dagger.hilt.internal.GeneratedComponent {
}
