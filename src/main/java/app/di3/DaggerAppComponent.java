/*
 * Wires the app's object graph with Dagger Hilt as a chain of nested components. An application
 * component is built from an ApplicationContextModule, and below it sit service,
 * activity-retained, activity and view-model components, each holding references back to its
 * parents. Application-wide services such as preferences, the push notifier, the
 * NotificationHelper, the profile, logout and auth managers, the Callback and user consent sit
 * behind lazily filled DoubleCheck providers, where an id inside a SwitchingProvider selects the
 * factory call. Repositories and APIs are rebuilt by plain factory methods on each request, and
 * view models are built per get() through a second id switch. Activities and the messaging service
 * receive the shared singletons through inject methods.
 */
package app.di3;

import profile.ApiProfileRepository;
import profile.DefaultProfileRepository;
import profile.ProfileApiImpl;
import profile.ProfileManager;

import appstate.AppStateSourceImpl;

import android.app.Activity;
import android.app.Service;

import androidx.lifecycle.SavedStateHandle;

import app.appstate2.AppStateViewModelLookup;

import app.deeplink.ViewModelBinder;
import app.deeplink.BaseViewModelClassHolder;

import cache.Cache;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.appstate.view.AppStateActivity;
import com.sydenex.android.ccnamobileapp.appstate.viewmodel.AppStateViewModel;
import com.sydenex.android.ccnamobileapp.base.PlusOneBaseViewModel;
import com.sydenex.android.ccnamobileapp.common.notifications.PlusOneFirebaseMessagingService;
import com.sydenex.android.ccnamobileapp.contactus.view.ProfileContactUsActivity;
import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel;
import com.sydenex.android.ccnamobileapp.core.analytics.UserConsent;
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel;
import com.sydenex.android.ccnamobileapp.freestyle.viewmodel.FreestyleViewModel;
import com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity;
import com.sydenex.android.ccnamobileapp.give.view.WhyWeCareActivity;
import com.sydenex.android.ccnamobileapp.give.viewmodel.QuanoVio;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.onboarding.SplashActivity;
import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel;
import com.sydenex.android.ccnamobileapp.profile.view.ChangeAvatarActivity;
import com.sydenex.android.ccnamobileapp.profile.view.EditAccountInfoActivity;
import com.sydenex.android.ccnamobileapp.profile.view.ProfileAboutActivity;
import com.sydenex.android.ccnamobileapp.profile.view.WebViewActivity;
import com.sydenex.android.ccnamobileapp.profile.viewmodel.EditAccountViewModel;
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel;
import com.sydenex.android.ccnamobileapp.promotion.view.PromotionActivity;
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel;
import com.sydenex.android.ccnamobileapp.quiz.view.QuizActivity;
import com.sydenex.android.ccnamobileapp.quiz.view.QuizAllResultActivity;
import com.sydenex.android.ccnamobileapp.quiz.view.QuizResultActivity;
import com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel;
import com.sydenex.android.ccnamobileapp.reward.view.AllRewardActivity;
import com.sydenex.android.ccnamobileapp.reward.view.RedemptionInstructionsActivity;
import com.sydenex.android.ccnamobileapp.reward.view.RewardDetailActivity;
import com.sydenex.android.ccnamobileapp.reward.view.RewardLevelScreenActivity;
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel;
import com.sydenex.android.ccnamobileapp.survey.view.BrandPreferenceActivity;
import com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyActivity;
import com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyQuestionActivity;
import com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel;

import app.navigation.contract.ExploreRepositoryImpl;

import contactapi.BrandApi;

import app.contactus2.ContactUsViewModelLookup;

import app.data.ContentRepository;

import auth.AuthManager;
import auth.AppPreferences;

import app.di.AppPreferencesProvider;
import app.di.ApplicationProvider;
import app.di.LogoutManagerProvider;
import app.di.MsManagerProvider;
import app.di.ProfileManagerProvider;
import app.di.RepositoryProvider;
import app.di.PreferencesManagerProvider;
import app.di.UserConsentProvider;

import coupons.CouponRepository;

import repository.PromotionRepository;

import app.feed.FeedRepositoryImpl;

import filters.FilterRepositoryImpl;

import freestyle2.Callback;

import app.freestyle2.FreestyleViewModelResolver;

import app.di2.ServiceModule;

import app.quanovio.QuanoVioProvider;

import galvarex.GalvaRexServiceImpl;

import java.util.Map;
import java.util.Set;

import keys.ExploreViewModelLookup;
import keys.ProfileViewModelLookup;

import app.login2.LogoutManager;

import lookups.EditAccountViewModelLookup;

import auth.NotificationHelper;
import app.notifications.ServiceFieldInjector;
import app.notifications.PushNotifier;

import onboarding.OnboardingViewModelKey;

import promotion.PromotionViewModelLookup;

import app.promotion.network.PromotionNetworkSource;

import app.quiz.model.QuizViewModelLookup;

import quizapi.QuizSurveyApi;

import quizapi.ProfileRepository;

import rewardapi.CouponApi;

import rewards.RewardsViewModelLookup;

import tornedex.api.TorneDex;

import session.SessionRepository;

import cache.CacheProvider;

import biometric.BioMetricHelper;

import survey.SurveyViewModelLookup;

import surveyapi.SurveyApi;

import surveydata.SurveyRemoteSource;

import app.user.data.UserRepositoryImpl;

import app.profile.ui.WebViewActivityHelper;

public abstract class DaggerAppComponent {
  /**
   * Each call returns a fresh Builder, and each build() makes an independent AppComponentImpl, so
   * building twice yields two separate sets of application singletons that never see each other.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() turns a missing value into an
     * IllegalStateException rather than letting a later context lookup fail.
     */
    public dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

    public Builder() {
    }

    public Builder appModule(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
      // checkNotNull throws NullPointerException at once for a null argument, so the error points
      // at this call instead of surfacing in build(); returning this allows
      // builder().appModule(m).build() chains.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public BaseHandlerSupport build() {
      // appModule must have been supplied through appModule(...) before build. It is passed to
      // dagger.internal.Preconditions.checkBuilderRequirement with its class before the component exists. Every binding then reads its module
      // from this one object.
      dagger.internal.Preconditions.checkBuilderRequirement(appModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      // Constructing AppComponentImpl runs initialize, which only installs providers; no singleton
      // is created until its provider's get() is first called.
      return new AppComponentImpl(appModule);
    }
  }

  /**
   * Root of the graph: it owns the nine DoubleCheck providers and the two lazily cached managers,
   * and every child component and SwitchingProvider reaches app-wide objects through a reference
   * to this instance.
   */
  public static final class AppComponentImpl extends BaseHandlerSupport
   {
    /**
     * Source of the application context; SwitchingProvider.get, getCrashReporter and the two
     * cached managers read the context from it at call time, not at construction.
     */
    public final dagger.hilt.android.internal.modules.ApplicationContextModule appModule;

    /**
     * A field initializer, so it is already set to this when the constructor body runs and
     * initialize hands it to each SwitchingProvider.
     */
    public final AppComponentImpl appComponentImpl = this;

    /**
     * Id 1. Ids 0, 3 and 8 also read it inside SwitchingProvider.get, so asking for any of those
     * first creates the AppPreferences singleton as a side effect.
     */
    public javax.inject.Provider<AppPreferences> appPreferencesProvider;

    public javax.inject.Provider<PushNotifier> pushNotifierProvider;

    public javax.inject.Provider<ApplicationEx> applicationProvider;

    /**
     * Holds the NotificationHelper built by PreferencesManagerProvider under id 3; this shared
     * instance is what every activity injector passes to ViewModelBinder.setViewModel, while
     * getNotificationHelper builds separate ones.
     */
    public javax.inject.Provider<NotificationHelper> sessionManagerProvider;

    public javax.inject.Provider<ProfileManager> profileManagerProvider;

    public javax.inject.Provider<LogoutManager> logoutManagerProvider;

    /**
     * Id 6. The AuthManager it holds is passed to every API or network class built below, such as
     * BrandApi, FeedRepositoryImpl, GalvaRexServiceImpl, CouponApi and SurveyApi, so they all
     * share one instance.
     */
    public javax.inject.Provider<AuthManager> authManagerProvider;

    /**
     * Id 7, built by ServiceModule.provideService; getCacheStore is the only reader in this class.
     */
    public javax.inject.Provider<Callback> callbackProvider;

    /**
     * Id 8; read only by the OnBoardingViewModel and ProfileViewModel cases of the view-model
     * switch.
     */
    public javax.inject.Provider<UserConsent> userConsentProvider;

    public AppComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
      this.appModule = appModule;

      // Runs after appModule is assigned. initialize never calls get(), so the order of
      // assignments inside it does not matter: providers read appModule and each other's fields
      // only when first asked for a value.
      initialize(appModule);

    }

    /**
     * The factory methods from here on build new objects on every call. Only the javax.inject.Provider fields
     * filled in initialize are kept and reused between calls. For example, getRetryUseCase creates
     * a fresh GalvaRexServiceImpl each time and wraps it in a fresh ContentRepository.
     */
    public final ContentRepository getRetryUseCase() {
      return new ContentRepository(getRetryPolicy());
    }

    // Every application-wide binding is created once and then reused.
    public final void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule appModule) {
      // DoubleCheck wraps each SwitchingProvider so the first get() runs the factory under a lock
      // and caches the result. Example: the first appPreferencesProvider.get() runs case 1 of
      // SwitchingProvider.get, and any later call from any thread returns that same AppPreferences
      // object.
      this.appPreferencesProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AppPreferences>(appComponentImpl, 1));
      // Id 0 is installed after id 1 yet depends on it; this works because case 0 looks up
      // appPreferencesProvider through the field inside get(), after initialize has finished.
      this.pushNotifierProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<PushNotifier>(appComponentImpl, 0));
      this.applicationProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ApplicationEx>(appComponentImpl, 2));
      this.sessionManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<NotificationHelper>(appComponentImpl, 3));
      this.profileManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<ProfileManager>(appComponentImpl, 4));
      this.logoutManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<LogoutManager>(appComponentImpl, 5));
      this.authManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<AuthManager>(appComponentImpl, 6));
      this.callbackProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<Callback>(appComponentImpl, 7));
      this.userConsentProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<UserConsent>(appComponentImpl, 8));
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call; each builds its own MessagingServiceComponentImpl that reuses this
      // component's singletons rather than creating new ones.
      return new MessagingServiceComponentBuilder(appComponentImpl);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each build() makes a fresh ActivityRetainedComponentImpl with its
      // own lifecycle provider.
      return new ActivityRetainedComponentBuilder(appComponentImpl);
    }

    @Override
    public void inject(ApplicationEx applicationEx) {
      injectApplication(applicationEx);
    }

    public final ApplicationEx injectApplication(ApplicationEx instance) {
      // bindServiceX receives the PushNotifier singleton, the same object the messaging service
      // receives in injectPlusOneFirebaseMessagingService.
      ApplicationBinder.bindServiceX(instance, pushNotifierProvider.get());
      // getNotificationHelper constructs a new NotificationHelper from the application and
      // preferences singletons, so the application holds a different object from the
      // sessionManagerProvider instance that activities and several view models receive.
      ApplicationBinder.bindNotificationHelper(instance, getNotificationHelper());
      return instance;
    }

    public final FilterRepositoryImpl getBrandRepository() {
      // Two new objects per call: this FilterRepositoryImpl and the BrandApi inside it, which
      // carries the AuthManager singleton.
      return new FilterRepositoryImpl(getBrandApi());
    }

    public final BrandApi getBrandApi() {
      return new BrandApi(authManagerProvider.get());
    }

    public final Cache getCacheStore() {
      return new Cache(callbackProvider.get());
    }

    public final SessionRepository getAuthRepository() {
      return new SessionRepository(appPreferencesProvider.get(), logoutManagerProvider.get());
    }

    public final ExploreRepositoryImpl getAppStateRepository() {
      // getAppStateApi runs twice, so the two constructor arguments are distinct
      // FeedRepositoryImpl instances that share only the AuthManager singleton.
      return new ExploreRepositoryImpl(getAppStateApi(), getAppStateApi());
    }

    public final FeedRepositoryImpl getAppStateApi() {
      return new FeedRepositoryImpl(authManagerProvider.get());
    }

    public final AppStateSourceImpl getAnalyticsRepository() {
      return new AppStateSourceImpl(appPreferencesProvider.get());
    }

    public final BioMetricHelper getCrashReporter() {
      // Unlike its neighbours this calls no constructor; the BioMetricHelper comes from
      // CacheProvider.getCache, given the application context held by appModule.
      return CacheProvider.getCache(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
    }

    public final GalvaRexServiceImpl getRetryPolicy() {
      return new GalvaRexServiceImpl(authManagerProvider.get());
    }

    public final QuizSurveyApi getProfileApi() {
      return new QuizSurveyApi(authManagerProvider.get());
    }

    public final ProfileRepository getProfileRepository() {
      // quizapi.ProfileRepository, wrapped around a new QuizSurveyApi; QuizViewModel in case 10 is
      // its only user here.
      return new ProfileRepository(getProfileApi());
    }

    public final ProfileApiImpl getSurveyApi() {
      return new ProfileApiImpl(authManagerProvider.get());
    }

    public final DefaultProfileRepository getQuizUseCase() {
      return new DefaultProfileRepository(profileManagerProvider.get(), logoutManagerProvider.get(), appPreferencesProvider.get());
    }

    public final ApiProfileRepository getSurveyUseCase() {
      return new ApiProfileRepository(profileManagerProvider.get(), authManagerProvider.get());
    }

    public final UserRepositoryImpl getUserRepository() {
      // Four new objects per call: this UserRepositoryImpl, a DefaultProfileRepository over the
      // profile manager, logout manager and preferences, an ApiProfileRepository over the profile
      // and auth managers, and a ProfileApiImpl over the auth manager. Each view model that calls
      // this gets its own copies.
      return new UserRepositoryImpl(getQuizUseCase(), getSurveyUseCase(), getSurveyApi());
    }

    public final PromotionNetworkSource getNetworkClient() {
      return new PromotionNetworkSource(authManagerProvider.get());
    }

    public final PromotionRepository getFavoritesRepository() {
      // Pairs the preferences singleton with a new PromotionNetworkSource; PromotionViewModel in
      // case 9 also gets the same AppPreferences directly, so it sees it twice.
      return new PromotionRepository(appPreferencesProvider.get(), getNetworkClient());
    }

    public final CouponApi getCouponApi() {
      return new CouponApi(authManagerProvider.get());
    }

    public final CouponRepository getCouponRepository() {
      // Called for both RewardsViewModel (case 11) and RewardAMCPrizeDetailViewModel (case 16);
      // each gets its own CouponRepository and CouponApi, while the AppPreferences and AuthManager
      // inside them are shared.
      return new CouponRepository(appPreferencesProvider.get(), getCouponApi());
    }

    public final SurveyApi getRewardApi() {
      return new SurveyApi(authManagerProvider.get());
    }

    public final SurveyRemoteSource getRewardRepository() {
      // A new SurveyRemoteSource over a new SurveyApi on each call.
      return new SurveyRemoteSource(getRewardApi());
    }

    /** The later screens' AppsFlyer manager and TWIMY flow manager: one each for the app. */
    public analytics.AppsFlyerSDKManager appsFlyerSDKManager;

    /**
     * Null until getTwimyFlowManager first runs; afterwards it holds the one instance passed to
     * every SplashViewModel and to OnboardingActivity.
     */
    public twimyflow.TwimyFlowManager twimyFlowManager;

    /**
     * synchronized on this component, so concurrent first calls cannot create two managers;
     * getTwimyFlowManager locks the same monitor, so the two getters also wait for each other. The
     * key is read from the app's string resources through the appModule context on the first call
     * only.
     */
    public final synchronized analytics.AppsFlyerSDKManager getAppsFlyerSDKManager() {
      if (appsFlyerSDKManager == null) {
        android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
        appsFlyerSDKManager = new analytics.AppsFlyerSDKManager(context, context.getString(com.sydenex.android.ccnamobileapp.R.string.appsflyer_dev_key));
      }
      return appsFlyerSDKManager;
    }

    public final synchronized twimyflow.TwimyFlowManager getTwimyFlowManager() {
      // Same lazy pattern as getAppsFlyerSDKManager: the check and assignment happen under the
      // component's lock, so only one TwimyFlowManager is ever stored.
      if (twimyFlowManager == null) {
        twimyFlowManager = new twimyflow.TwimyFlowManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appModule));
      }
      return twimyFlowManager;
    }

    public final repository.OfferRepository getOfferRepository() {
      // A new repository.OfferRepository on each call, built only for OfferDetailViewModel in case
      // 14.
      return new repository.OfferRepository(authManagerProvider.get());
    }

    public final repository.ContentRepository getContentRepository() {
      // repository.ContentRepository, written out in full because the bare name ContentRepository
      // refers to the imported app.data class returned by getRetryUseCase.
      return new repository.ContentRepository(authManagerProvider.get());
    }

    public final NotificationHelper getNotificationHelper() {
      // New on each call; injectApplication is its only caller in this class.
      return new NotificationHelper(applicationProvider.get(), appPreferencesProvider.get());
    }

    /**
     * One class serves all nine app-wide bindings, with the id choosing the factory in get(). It
     * holds no cache itself: reuse comes only from the DoubleCheck wrapper added in initialize, so
     * a bare instance would create a new object on every get().
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The cast to T is unchecked; if initialize ever paired an id with the wrong type, nothing
        // fails here and the ClassCastException appears where the caller uses the result.
        switch (id) {
          case 0:
          // Built from the context and the preferences singleton, so requesting the push notifier
          // first also creates AppPreferences through id 1.
          return (T) RepositoryProvider.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.appPreferencesProvider.get());

          case 1:
          return (T) AppPreferencesProvider.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 2:
          return (T) ApplicationProvider.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 3:
          // Creates the object stored in sessionManagerProvider; it depends on AppPreferences, so
          // this case also triggers id 1 if that has not run yet.
          return (T) PreferencesManagerProvider.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.appPreferencesProvider.get());

          case 4:
          return (T) ProfileManagerProvider.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 5:
          return (T) LogoutManagerProvider.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 6:
          // A new TorneDex is constructed whenever this case runs. It is not shared with anything
          // else in this file.
          return (T) MsManagerProvider.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), TorneDex.getInstance());

          case 7:
          return (T) ServiceModule.provideService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule));

          case 8:
          // Depends on AppPreferences like cases 0 and 3, so all three resolve the same cached
          // preferences object.
          return (T) UserConsentProvider.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appModule), appComponentImpl.appPreferencesProvider.get());

          // Reached only for an id outside 0 to 8; the AssertionError carries the bad id for
          // diagnosis.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the Service for one MessagingServiceComponentImpl; service(...) must be called before
   * build().
   */
  public static final class MessagingServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public Service service;

    public MessagingServiceComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public MessagingServiceComponentBuilder service(Service service) {
      // A null argument fails here with NullPointerException; a builder whose service was never
      // set fails in build() with IllegalStateException instead.
      this.service = dagger.internal.Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseServiceSupport build(
       ) {
      dagger.internal.Preconditions.checkBuilderRequirement(service, Service.class);
      return new MessagingServiceComponentImpl(appComponentImpl, service);
    }
  }

  /**
   * Holds no providers of its own; every value it injects comes from the parent AppComponentImpl.
   */
  public static final class MessagingServiceComponentImpl extends BaseServiceSupport
   {
    public final AppComponentImpl appComponentImpl;

    public final MessagingServiceComponentImpl messagingServiceComponentImpl = this;

    public MessagingServiceComponentImpl(AppComponentImpl appComponentImpl,
         Service serviceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(PlusOneFirebaseMessagingService plusOneFirebaseMessagingService) {
      injectPlusOneFirebaseMessagingService(plusOneFirebaseMessagingService);
    }

    public final PlusOneFirebaseMessagingService injectPlusOneFirebaseMessagingService(
        PlusOneFirebaseMessagingService instance) {
      // Both values are app singletons, so the messaging service, the application and the
      // activities share the same PushNotifier and AppPreferences objects; injecting again hands
      // over the same instances again.
      ServiceFieldInjector.injectNotifier(instance, appComponentImpl.pushNotifierProvider.get());
      ServiceFieldInjector.injectPreferences(instance, appComponentImpl.appPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Needs nothing beyond the parent, so build() can be called directly without setters.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public BaseComponentSupport build() {
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  /**
   * Sits between the application and activity components; its one binding is the
   * ActivityRetainedLifecycle, and the activity and view-model builders created from it all
   * receive this instance as their parent.
   */
  public static final class ActivityRetainedComponentImpl extends BaseComponentSupport
   {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;

      // The self-reference field has already been set by its initializer, so the provider created
      // in initialize receives a non-null retained component.
      initialize();

    }

    public final void initialize() {
      // Wrapped with dagger.internal.DoubleCheck.provider like the app-wide providers, unlike the view model providers, which
      // are stored as plain SwitchingProviders.
      this.lifecycleProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<dagger.hilt.android.ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call gets a fresh builder tied to this retained component, so all activities created
      // from it share the lifecycle provider.
      return new ActivityComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Because of the DoubleCheck wrapper, this returns the same lifecycle object for as long as
      // this retained component exists.
      return lifecycleProvider.get();
    }

    /**
     * Only id 0 is defined; initialize never passes another, and any other id fails in get() with
     * AssertionError.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * activity(...) must be called before build(); otherwise checkBuilderRequirement throws
   * IllegalStateException naming Activity.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Rejects null at once with NullPointerException, separately from the unset check in
      // build().
      this.activity = dagger.internal.Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Builds the view model component. Both c(savedStateHandle) and b(viewModelLifecycle) must be
   * set before a(), which passes each to dagger.internal.Preconditions.checkBuilderRequirement with its class.
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public SavedStateHandle savedStateHandle;

    public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // Both setters reject null at once; build() catches a setter that was never called.
      this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = dagger.internal.Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseFeatureSupport build() {
      dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // The new component installs seventeen view-model providers in its initialize, one per key
      // of getHiltViewModelMap.
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Maps class-name strings to view-model providers; each provider builds a fresh view model whose
   * dependencies come from the parent AppComponentImpl.
   */
  public static final class ViewModelComponentImpl extends BaseFeatureSupport
   {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public javax.inject.Provider<AppStateViewModel> appStateViewModelProvider;

    public javax.inject.Provider<ContactUsViewModel> contactUsViewModelProvider;

    public javax.inject.Provider<EditAccountViewModel> editAccountViewModelProvider;

    public javax.inject.Provider<ExploreViewModel> exploreViewModelProvider;

    public javax.inject.Provider<FreestyleViewModel> freestyleViewModelProvider;

    public javax.inject.Provider<QuanoVio> quanoVioProvider;

    public javax.inject.Provider<OnBoardingViewModel> onBoardingViewModelProvider;

    public javax.inject.Provider<PlusOneBaseViewModel> plusOneBaseViewModelProvider;

    public javax.inject.Provider<ProfileViewModel> profileViewModelProvider;

    public javax.inject.Provider<PromotionViewModel> promotionViewModelProvider;

    public javax.inject.Provider<QuizViewModel> quizViewModelProvider;

    public javax.inject.Provider<RewardsViewModel> rewardsViewModelProvider;

    public javax.inject.Provider<SurveyViewModel> surveyViewModelProvider;

    public javax.inject.Provider<com.sydenex.android.ccnamobileapp.splash.viewmodel.SplashViewModel> splashViewModelProvider;

    public javax.inject.Provider<com.sydenex.android.ccnamobileapp.offer.viewmodel.OfferDetailViewModel> offerDetailViewModelProvider;

    public javax.inject.Provider<com.sydenex.android.ccnamobileapp.content.viewmodel.GenericContentDetailViewModel> genericContentDetailViewModelProvider;

    public javax.inject.Provider<com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardAMCPrizeDetailViewModel> rewardAMCPrizeDetailViewModelProvider;

    public ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


      // Field initializers have already set viewModelComponentImpl to this, so the providers
      // created in initialize hold a valid reference.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * These providers are not wrapped with dagger.internal.DoubleCheck.provider, and get() constructs with new. Every get()
     * therefore yields a new view model. Ids 0 to 12 must match the cases in SwitchingProvider.get
     * and the thirteen entries of getViewModelClassMap.
     */
    public final void initialize(final SavedStateHandle savedStateHandleParam, final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      // The providers carry ids 0 to 16. Each id must agree with its case in
      // SwitchingProvider.get: id 3 must build ExploreViewModel because this field is typed for
      // it, and a mismatch would only show as a ClassCastException at the caller.
      this.appStateViewModelProvider = new SwitchingProvider<AppStateViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.contactUsViewModelProvider = new SwitchingProvider<ContactUsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.editAccountViewModelProvider = new SwitchingProvider<EditAccountViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.exploreViewModelProvider = new SwitchingProvider<ExploreViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.freestyleViewModelProvider = new SwitchingProvider<FreestyleViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.quanoVioProvider = new SwitchingProvider<QuanoVio>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.onBoardingViewModelProvider = new SwitchingProvider<OnBoardingViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.plusOneBaseViewModelProvider = new SwitchingProvider<PlusOneBaseViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.promotionViewModelProvider = new SwitchingProvider<PromotionViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.quizViewModelProvider = new SwitchingProvider<QuizViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.rewardsViewModelProvider = new SwitchingProvider<RewardsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.surveyViewModelProvider = new SwitchingProvider<SurveyViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.splashViewModelProvider = new SwitchingProvider<com.sydenex.android.ccnamobileapp.splash.viewmodel.SplashViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.offerDetailViewModelProvider = new SwitchingProvider<com.sydenex.android.ccnamobileapp.offer.viewmodel.OfferDetailViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.genericContentDetailViewModelProvider = new SwitchingProvider<com.sydenex.android.ccnamobileapp.content.viewmodel.GenericContentDetailViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.rewardAMCPrizeDetailViewModelProvider = new SwitchingProvider<com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardAMCPrizeDetailViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
    }

    @Override
    public Map getHiltViewModelMap() {
      // Built anew on each call from the providers installed in initialize, keyed by fully
      // qualified class name. buildOrThrow throws IllegalArgumentException if two entries share a
      // key, and 17 is only a sizing hint. Example: the ProfileViewModel key maps to
      // profileViewModelProvider, whose get() runs case 8 and returns a new ProfileViewModel.
      return com.google.common.collect.ImmutableMap.builderWithExpectedSize(17).put("com.sydenex.android.ccnamobileapp.appstate.viewmodel.AppStateViewModel", appStateViewModelProvider).put("com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel", contactUsViewModelProvider).put("com.sydenex.android.ccnamobileapp.profile.viewmodel.EditAccountViewModel", editAccountViewModelProvider).put("com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel", exploreViewModelProvider).put("com.sydenex.android.ccnamobileapp.freestyle.viewmodel.FreestyleViewModel", freestyleViewModelProvider).put("com.sydenex.android.ccnamobileapp.give.viewmodel.QuanoVio", quanoVioProvider).put("com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel", onBoardingViewModelProvider).put("com.sydenex.android.ccnamobileapp.base.PlusOneBaseViewModel", plusOneBaseViewModelProvider).put("com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel", profileViewModelProvider).put("com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel", promotionViewModelProvider).put("com.sydenex.android.ccnamobileapp.quiz.viewmodel.QuizViewModel", quizViewModelProvider).put("com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel", rewardsViewModelProvider).put("com.sydenex.android.ccnamobileapp.survey.viewmodel.SurveyViewModel", surveyViewModelProvider).put("com.sydenex.android.ccnamobileapp.splash.viewmodel.SplashViewModel", splashViewModelProvider).put("com.sydenex.android.ccnamobileapp.offer.viewmodel.OfferDetailViewModel", offerDetailViewModelProvider).put("com.sydenex.android.ccnamobileapp.content.viewmodel.GenericContentDetailViewModel", genericContentDetailViewModelProvider).put("com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardAMCPrizeDetailViewModel", rewardAMCPrizeDetailViewModelProvider).buildOrThrow();
    }

    /**
     * Keeps references to all three enclosing components, but get() reads only appComponentImpl,
     * whose factory methods and singleton providers supply every constructor argument.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final AppComponentImpl appComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0:
          // AppStateViewModel takes no dependencies, so this case touches no provider.
          return (T) new AppStateViewModel();

          case 1:
          // Seven new objects per get(): the view model, a UserRepositoryImpl with its three
          // parts, and a FilterRepositoryImpl with its BrandApi.
          return (T) new ContactUsViewModel(
              appComponentImpl.getUserRepository(), 
              appComponentImpl.getBrandRepository());

          case 2:
          return (T) new EditAccountViewModel(appComponentImpl.getUserRepository());

          case 3:
          // Example: one get() makes eight new objects, namely the view model, an
          // ExploreRepositoryImpl with two FeedRepositoryImpl, and a UserRepositoryImpl with three
          // parts. It reuses five singletons: AppPreferences, the NotificationHelper, and the
          // AuthManager, ProfileManager and LogoutManager inside the repositories.
          return (T) new ExploreViewModel(
              appComponentImpl.getAppStateRepository(), 
              appComponentImpl.getUserRepository(), 
              appComponentImpl.appPreferencesProvider.get(), 
              appComponentImpl.sessionManagerProvider.get());

          case 4:
          // getCacheStore wraps the Callback singleton in a new Cache; the UserRepositoryImpl is
          // new as well.
          return (T) new FreestyleViewModel(
              appComponentImpl.getCacheStore(), 
              appComponentImpl.getUserRepository());

          case 5:
          // QuanoVio and SurveyViewModel in case 12 each get their own SurveyRemoteSource and
          // SurveyApi, built separately.
          return (T) new QuanoVio(appComponentImpl.getRetryUseCase(), appComponentImpl.getRewardRepository());

          case 6:
          // Shares the NotificationHelper and UserConsent singletons with ProfileViewModel in case
          // 8, while its UserRepositoryImpl and SessionRepository are new.
          return (T) new OnBoardingViewModel(
              appComponentImpl.getUserRepository(), 
              appComponentImpl.getAuthRepository(), 
              appComponentImpl.sessionManagerProvider.get(), 
              appComponentImpl.userConsentProvider.get());

          case 7:
          return (T) new PlusOneBaseViewModel(
              appComponentImpl.getUserRepository(), 
              appComponentImpl.getAnalyticsRepository());

          case 8:
          // Its third argument comes from CacheProvider.getCache through getCrashReporter rather
          // than from a constructor call.
          return (T) new ProfileViewModel(
              appComponentImpl.getUserRepository(), 
              appComponentImpl.getAuthRepository(), 
              appComponentImpl.getCrashReporter(), 
              appComponentImpl.sessionManagerProvider.get(), 
              appComponentImpl.userConsentProvider.get());

          case 9:
          // The preferences singleton arrives twice: directly, and inside the PromotionRepository
          // built by getFavoritesRepository.
          return (T) new PromotionViewModel(appComponentImpl.getFavoritesRepository(), appComponentImpl.appPreferencesProvider.get(), appComponentImpl.sessionManagerProvider.get());

          case 10:
          return (T) new QuizViewModel(appComponentImpl.getProfileRepository());

          case 11:
          // RewardsViewModel also gets AppPreferences directly, on top of the copy held inside the
          // new CouponRepository.
          return (T) new RewardsViewModel(appComponentImpl.getCouponRepository(), appComponentImpl.appPreferencesProvider.get());

          case 12:
          return (T) new SurveyViewModel(appComponentImpl.appPreferencesProvider.get(), appComponentImpl.getRewardRepository());

          case 13:
          // The first two arguments are the managers cached on AppComponentImpl, so every
          // SplashViewModel gets the same TwimyFlowManager and AppsFlyerSDKManager that
          // injectNxScreen hands to OnboardingActivity and WelcomeActivity.
          return (T) new com.sydenex.android.ccnamobileapp.splash.viewmodel.SplashViewModel(
              appComponentImpl.getTwimyFlowManager(),
              appComponentImpl.getAppsFlyerSDKManager(),
              appComponentImpl.appPreferencesProvider.get(),
              appComponentImpl.getUserRepository());

          case 14:
          return (T) new com.sydenex.android.ccnamobileapp.offer.viewmodel.OfferDetailViewModel(appComponentImpl.getOfferRepository());

          case 15:
          return (T) new com.sydenex.android.ccnamobileapp.content.viewmodel.GenericContentDetailViewModel(appComponentImpl.getContentRepository());

          case 16:
          return (T) new com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardAMCPrizeDetailViewModel(appComponentImpl.getCouponRepository());

          // Any id outside 0 to 16 ends here with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-activity component: it keeps its parents, exposes the view-model key set and factory to
   * Hilt, and injects activities with app singletons.
   */
  public static final class ActivityComponentImpl extends AppComponent
   {
    public final AppComponentImpl appComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder per call, tied to this activity's retained component so view models reach
      // the same lifecycle parent.
      return new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl);
    }

    @Override
    public Set getViewModelKeys() {
      // Uses the ImmutableSet.of overload taking six elements plus a varargs array, giving
      // seventeen strings: thirteen from lookup calls and four literal class names. Duplicates
      // would be dropped silently rather than throwing, unlike buildOrThrow in
      // getHiltViewModelMap. A view model added to that map needs its class name here too.
      return com.google.common.collect.ImmutableSet.of(AppStateViewModelLookup.getViewModelClass(), ContactUsViewModelLookup.resolveViewModel(), ExploreViewModelLookup.resolveViewModelName(), EditAccountViewModelLookup.resolveViewModelName(), FreestyleViewModelResolver.resolveClassName(), QuanoVioProvider.getViewModel(),
          new String[]{OnboardingViewModelKey.resolveViewModelClassName(), BaseViewModelClassHolder.getBaseViewModelName(), ProfileViewModelLookup.resolveViewModelName(), PromotionViewModelLookup.resolveViewModelName(), QuizViewModelLookup.resolveQuizViewModelName(), RewardsViewModelLookup.resolveViewModelName(), SurveyViewModelLookup.resolveViewModelName(), "com.sydenex.android.ccnamobileapp.splash.viewmodel.SplashViewModel", "com.sydenex.android.ccnamobileapp.offer.viewmodel.OfferDetailViewModel", "com.sydenex.android.ccnamobileapp.content.viewmodel.GenericContentDetailViewModel", "com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardAMCPrizeDetailViewModel"});
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Recomputes the key set and creates a new ViewModelComponentBuilder on each call; through
      // that builder the factory obtains a ViewModelComponentImpl whose map supplies the requested
      // view model.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void inject(SplashActivity splashActivity) {
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      // Delegates to injectHomeActivity, which passes the NotificationHelper singleton to
      // ViewModelBinder.setViewModel.
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(WhyWeCareActivity whyWeCareActivity) {
      injectWhyWeCareActivity(whyWeCareActivity);
    }

    @Override
    public void onCauseDetailRequested(GiveCauseDetailActivity giveCauseDetailActivity) {
      // Despite its name, this override only injects GiveCauseDetailActivity, the same way the
      // inject overloads do.
      injectGiveCauseDetailActivity(giveCauseDetailActivity);
    }

    @Override
    public void inject(ProfileContactUsActivity profileContactUsActivity) {
      injectProfileContactUsActivity(profileContactUsActivity);
    }

    @Override
    public void onWebViewReady(WebViewActivity webViewActivity) {
      // Runs injectWebViewActivity, the only activity injection here that also hands over
      // AppPreferences.
      injectWebViewActivity(webViewActivity);
    }

    @Override
    public void inject(EditAccountInfoActivity editAccountInfoActivity) {
      injectEditAccountInfoActivity(editAccountInfoActivity);
    }

    @Override
    public void inject(ChangeAvatarActivity changeAvatarActivity) {
      injectChangeAvatarActivity(changeAvatarActivity);
    }

    @Override
    public void inject(ProfileSurveyActivity profileSurveyActivity) {
      injectProfileSurveyActivity(profileSurveyActivity);
    }

    @Override
    public void inject(ProfileSurveyQuestionActivity profileMySurveyActivity) {
      injectProfileSurveyQuestionActivity(profileMySurveyActivity);
    }

    @Override
    public void inject(AllRewardActivity allRewardActivity) {
      injectAllRewardActivity(allRewardActivity);
    }

    @Override
    public void inject(RewardDetailActivity rewardDetailActivity) {
      injectRewardDetailActivity(rewardDetailActivity);
    }

    @Override
    public void inject(RedemptionInstructionsActivity redemptionInstructionsActivity) {
      injectRedemptionInstructionsActivity(redemptionInstructionsActivity);
    }

    @Override
    public void inject(QuizActivity quizActivity) {
      injectQuizActivity(quizActivity);
    }

    @Override
    public void inject(QuizResultActivity quizResultActivity) {
      injectQuizResultActivity(quizResultActivity);
    }

    @Override
    public void onPromotionActivity(PromotionActivity promotionActivity) {
      // Named unlike the inject overloads, but performs the same single-step injection for
      // PromotionActivity.
      injectPromotionActivity(promotionActivity);
    }

    @Override
    public void inject(QuizAllResultActivity quizAllResultActivity) {
      injectQuizAllResultActivity(quizAllResultActivity);
    }

    @Override
    public void bind(BrandPreferenceActivity brandPreferenceActivity) {
      // bind performs the standard injection for BrandPreferenceActivity, passing the
      // NotificationHelper singleton.
      injectBrandPreferenceActivity(brandPreferenceActivity);
    }

    @Override
    public void inject(AppStateActivity appStateActivity) {
      injectAppStateActivity(appStateActivity);
    }

    @Override
    public void injectProfileAbout(ProfileAboutActivity profileAboutActivity) {
      // Same single-step injection for ProfileAboutActivity despite the different method name.
      injectProfileAboutActivity(profileAboutActivity);
    }

    @Override
    public void inject(RewardLevelScreenActivity rewardLevelScreenActivity) {
      injectRewardLevelScreenActivity(rewardLevelScreenActivity);
    }

    @Override
    public void injectNxScreen(Activity activity) {
      // Dispatches on the runtime type: WelcomeActivity gets the cached AppsFlyerSDKManager,
      // OnboardingActivity the cached TwimyFlowManager, and any other activity, or null, passes
      // through unchanged because instanceof is false.
      if (activity instanceof com.sydenex.android.ccnamobileapp.splash.view.WelcomeActivity) {
        ((com.sydenex.android.ccnamobileapp.splash.view.WelcomeActivity) activity).setAppsFlyerSDKManager(appComponentImpl.getAppsFlyerSDKManager());
      } else if (activity instanceof com.sydenex.android.ccnamobileapp.onboarding.view.OnboardingActivity) {
        ((com.sydenex.android.ccnamobileapp.onboarding.view.OnboardingActivity) activity).setTwimyFlowManager(appComponentImpl.getTwimyFlowManager());
      }
    }

    public final HomeActivity injectHomeActivity(HomeActivity instance) {
      // Every injector in this class passes this same NotificationHelper singleton, so all
      // activities share one instance with the Explore, OnBoarding, Profile and Promotion view
      // models.
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final WhyWeCareActivity injectWhyWeCareActivity(WhyWeCareActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final GiveCauseDetailActivity injectGiveCauseDetailActivity(
        GiveCauseDetailActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final ProfileContactUsActivity injectProfileContactUsActivity(
        ProfileContactUsActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      // Only WebViewActivity gets this second step; it receives the AppPreferences singleton after
      // the NotificationHelper.
      WebViewActivityHelper.setWebViewData(instance, appComponentImpl.appPreferencesProvider.get());
      return instance;
    }

    public final EditAccountInfoActivity injectEditAccountInfoActivity(
        EditAccountInfoActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final ChangeAvatarActivity injectChangeAvatarActivity(ChangeAvatarActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final ProfileSurveyActivity injectProfileSurveyActivity(
        ProfileSurveyActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final ProfileSurveyQuestionActivity injectProfileSurveyQuestionActivity(
        ProfileSurveyQuestionActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final AllRewardActivity injectAllRewardActivity(AllRewardActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final RewardDetailActivity injectRewardDetailActivity(RewardDetailActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final RedemptionInstructionsActivity injectRedemptionInstructionsActivity(
        RedemptionInstructionsActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final QuizActivity injectQuizActivity(QuizActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final QuizResultActivity injectQuizResultActivity(QuizResultActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final PromotionActivity injectPromotionActivity(PromotionActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final QuizAllResultActivity injectQuizAllResultActivity(QuizAllResultActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final BrandPreferenceActivity injectBrandPreferenceActivity(
        BrandPreferenceActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final AppStateActivity injectAppStateActivity(AppStateActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final ProfileAboutActivity injectProfileAboutActivity(ProfileAboutActivity instance) {
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }

    public final RewardLevelScreenActivity injectRewardLevelScreenActivity(
        RewardLevelScreenActivity instance) {
      // Like every injector here, it sets members on the passed instance and returns that same
      // instance; calling it again hands over the same singleton again.
      ViewModelBinder.setViewModel(instance, appComponentImpl.sessionManagerProvider.get());
      return instance;
    }
  }
}
