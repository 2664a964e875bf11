/*
 * Acts as a process-wide entry point that turns app calls into network operations and hands them
 * to one shared request queue. The single instance is built when the class loads; that fetches the
 * queue and starts its executor, with the environment set to PRODUCTION. initialize must run
 * first: it stores the context and environment, starts the session and builds the user agent.
 * authenticate, getProfile and postProfile check their input with ParameterValidator and return
 * whether they queued anything. The other request methods wrap a Kotlin callback in an
 * ApiResultCallback and replace a null token with an empty string. Every queued operation gets the
 * interceptor that is current at call time as its error handler.
 */
package tornedex.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebSettings;

import com.sydenex.android.ccnamobileapp.base.viewModel.APIResult;
import com.sydenex.android.ccnamobileapp.common.ms.model.User;
import com.sydenex.android.ccnamobileapp.profile.services.GetAvatarService;
import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;

import app.flow.ApplicationFlow;
import auth.ApiResultCallback;
import app.config.Environment;
import app.config.SessionManager;
import app.config.SessionUuidProvider;
import app.contactus.ContactUsDataModel;
import app.feed.FeedOperation;
import feedback.SubmitFeedbackRequest;
import galvarex.GiveCauseDetailRequest;
import galvarex.GiveFeedRequest;
import galvarex.WhyWeCareRequest;
import app.http.NetworkManager;
import app.callback.ActionListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.callback2.AuthCallback;
import app.callback2.TokenCallback;
import app.callback2.UserCallback;
import app.logging.AppLogger.FileLogWriter;
import network.operation.AuthOperation;
import network.operation.GetProfileOperation;
import network.operation.PostProfileOperation;
import app.plusone.ZipCodeRequest;
import app.promotion.network.PromotionDetailsRequest;
import app.promotion.network.PromotionPlayRequest;
import app.velrevio.PostQuizAnswersRequest;
import app.velrevio.QuizAllOutcomesRequest;
import app.velrevio.QuizDetailsRequest;
import app.velrevio.QuizQuestionsRequest;
import app.di3.StringIds2;
import app.rewards.api.AllRewardsRequest;
import app.rewards.api.RewardDetailsRequest;
import app.rewards.api.RewardHomeRequest;
import app.rewards.api.TierDescriptionRequest;
import survey2.GetSurveyRequest;
import survey2.PostSurveyRequest;
import app.validation.ParameterValidator;

import java.util.Arrays;

/**
 * Final class with a private constructor, so the eager static instance is the only one that
 * exists.
 */
public final class TorneDex {
    /**
     * Kotlin-style companion, so callers can write TorneDex.Companion.getInstance(); it returns
     * the same object as the static getInstance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Taken from NetworkManager once in the constructor; every request method below enqueues
     * through this one queue.
     */
    private final NetworkManager requestQueue;
    /**
     * Null until initialize stores it; the validators in authenticate, getProfile and postProfile
     * receive this field, not a context passed per call.
     */
    private Context appContext;
    /**
     * Created eagerly when the class is initialized, so the constructor runs once per class
     * loader, before any caller can reach getInstance.
     */
    private static TorneDex instance = new TorneDex();
    /**
     * Null until initialize runs past validation; getUserAgent returns whatever is stored here.
     */
    private  String userAgent;
    /**
     * Read at each request call and passed to setErrorHandler, so replacing it affects only
     * operations created afterwards. Operations built before setInterceptor receive null.
     */
    private ActionListener interceptor;
    /**
     * Holds PRODUCTION from construction until initialize overwrites it with the caller's choice.
     */
    private Environment environment ;

    public static final class Companion {
        private Companion() {
        }
        /**
         * Logs, then returns the static instance inside a block synchronized on this Companion
         * object. Because the instance already exists, the lock only orders concurrent callers and
         * never decides which object is returned.
         */
        public TorneDex getInstance() {
            FileLogWriter.Companion.logInfo("getInstance called with");
            TorneDex instance;
            synchronized (this) {
                instance = TorneDex.getInstance();
            }
            return instance;
        }

    }

    /**
     * Runs once, during static initialization of the instance field.
     */
    private TorneDex() {

        requestQueue = NetworkManager.Companion.getInstance();
        // Called exactly once for the life of the instance, because this constructor only runs for
        // the eager singleton.
        requestQueue.initExecutor(1);
        environment = Environment.PRODUCTION ;


    }

    /**
     * Throws at once if interceptor is null, so the field can be null only before the first call.
     */
    public void setInterceptor(ActionListener interceptor) {
        Intrinsics.checkNotNullParameter(interceptor, "interceptor");
        FileLogWriter.Companion instance = FileLogWriter.Companion;
        instance.logInfo("Calling application setting the interceptor object");
        this.interceptor = interceptor;
    }


    /**
     * Returns null until initialize has run, even if that call later returned false.
     */
    public final Context getContext() {
        return this.appContext;
    }

    public final Environment getEnvironment() {
        return environment;
    }

    public static TorneDex getInstance() {
        return instance;
    }

    /**
     * Context and environment are stored before validation. A call that returns false therefore
     * still replaces both fields, but it skips session setup and user-agent creation.
     */
    public final boolean initialize(Context applicationContext, Environment newEnvironment) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(newEnvironment, "environment");
        FileLogWriter.Companion instance = FileLogWriter.Companion;
        instance.logInfo("setUp called withapplicationContext = [" + applicationContext + "]");
        this.appContext = applicationContext;
        this.environment = newEnvironment;

        ApplicationFlow.Companion appLogManager = ApplicationFlow.Companion;
        // Records the start event before validation, so it is logged even when initialize returns
        // false.
        appLogManager.recordEvent("App", "TORNEDEX", "Initialize", false);

        ParameterValidator parameterValidator = ParameterValidator.INSTANCE;
        // On a false result the method returns at once, leaving userAgent untouched and
        // SessionManager not initialized.
        if (!parameterValidator.validateApplicationContext2(applicationContext)) {
            return false;
        } else {
            // Runs before the user-agent step, so the session is set up even if building the agent
            // throws.
            SessionManager.init(applicationContext);
            try {
                // The custom pipe-separated agent is built and logged first, then replaced on the
                // next line by the WebView default. After a normal run, userAgent therefore holds
                // the platform's default string, not the custom one.
                this.userAgent = this.createUserAgent(applicationContext);

                instance.logInfo("userAgent is " + this.userAgent);
                // Uses appContext, which was just set from applicationContext, so both refer to
                // the same context here.
                this.userAgent = WebSettings.getDefaultUserAgent(this.appContext);
            } catch (Exception e) {
                instance.logInfo("Exception while getting user agent");
                instance.logError(e);
                // Falls back to the custom agent when any step in the try block throws. If the
                // exception came from createUserAgent itself, this second call can throw again and
                // leave initialize without returning.
                this.userAgent = this.createUserAgent(applicationContext);
                instance.logInfo("userAgent in case of exception is " + this.userAgent);
            }

            // Reached only on the success path, so this completion event marks that validation
            // passed.
            ApplicationFlow.Companion.recordEvent("TORNEDEX", "App", "Initialized", false);
            return true;
        }
    }

    /**
     * Returns true only when every check passed and the operation was queued. The login outcome
     * arrives later through authListener. socialProvider is not null-checked here or passed to the
     * validator; it goes straight to AuthOperation.
     */
    public final boolean authenticate(String accessToken, String authType, String socialProvider, String channelId, String containerId, String deviceType, String sourceScreen, String sourceId, AuthCallback authListener) {
        // Only these four parameters are checked for null; the rest may be null and are judged by
        // validateAuthParameters.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(authType, "authType");
        Intrinsics.checkNotNullParameter(sourceScreen, "sourceScreen");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        FileLogWriter.Companion instance = FileLogWriter.Companion;
        instance.logInfo("auth called with authType = [" + authType + "], socialProvider = [" + socialProvider + "], channelId = [" + channelId + "], containerId = [" + containerId + "], deviceType = [" + deviceType + "], authListener = [" + authListener + "]");
        ApplicationFlow.Companion instance2 = ApplicationFlow.Companion;
        // Formats the event label, giving "Auth Requested"; Arrays.copyOf only copies the
        // one-element argument array for the varargs call.
        String format = String.format("%1$s Requested", Arrays.copyOf(new Object[]{"Auth"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        instance2.recordEvent("App", "TORNEDEX", format, false);

        ParameterValidator instance3 = ParameterValidator.INSTANCE;
        // Checks run left to right and stop at the first false. A failing context check, for
        // example, means the token and parameters are never examined.
        boolean valid = instance3.validateApplicationContext2(this.appContext) && instance3.validateAccessToken2(accessToken) && instance3.validateAuthParameters(authType, channelId, containerId, deviceType, sourceScreen, sourceId, authListener);
        if (valid) {
            ApplicationFlow.Companion instance4 = ApplicationFlow.Companion;
            // Produces "Auth Operation Requested"; this is logged only when validation passed.
            String format2 = String.format("%1$s Operation Requested", Arrays.copyOf(new Object[]{"Auth"}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            instance4.recordEvent("TORNEDEX", "OAuth", format2, false);
            AuthOperation authOperation = new AuthOperation(accessToken, authType, socialProvider, channelId, containerId, deviceType, sourceScreen, sourceId, authListener);
            // Sets the error handler before enqueueing, so the operation has it from the start of
            // its run.
            authOperation.setErrorHandler(this.interceptor);
            // Queued under the fixed name "Auth", unlike most methods below, which ask the request
            // for its name.
            this.requestQueue.enqueue(authOperation, "Auth");
        }
        return valid;
    }
    /**
     * Builds nine pipe-separated fields: platform name, "Android", OS release, SDK label, model,
     * brand, manufacturer, version name and version code. On SDK_INT 34, for example, the fourth
     * field is "Android SDK 34".
     */
    public final String createUserAgent(Context context) {

        FileLogWriter.Companion.logInfo("createUserAgent called witha pplicationContext = ["+context+"]");
        // platformName comes from an app string resource and is read through this context's
        // resources.
        String platformName = context.getResources().getString(StringIds2.platformName);
        Intrinsics.checkNotNullExpressionValue(platformName, "getString(...)");

        // Empty defaults remain if the package lookup throws, so the last two fields become empty
        // strings.
        String versionName = "";
        String versionCode = "";
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // String.valueOf turns a null packageInfo, or a null versionName, into the
            // four-character text "null" rather than an empty field.
            versionName = String.valueOf(packageInfo != null ? packageInfo.versionName : null);
            // getLongVersionCode returns the full 64-bit code; it is boxed so the null branch of
            // the conditional has a matching type.
            versionCode = String.valueOf(packageInfo != null ? Long.valueOf(packageInfo.getLongVersionCode()) : null);
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }

        String osVersion = Build.VERSION.RELEASE;
        String sdkVersion = "Android SDK " + Build.VERSION.SDK_INT;

        // Fields are joined without escaping, so a "|" inside any device value would shift the
        // apparent field boundaries for a reader splitting on pipes.
        String str = platformName + "|Android|" + osVersion + "|" + sdkVersion + "|" + Build.MODEL + "|" + Build.BRAND + "|" + Build.MANUFACTURER + "|" + versionName + "|" + versionCode;
        return str;
    }


    /*  GETCONTENTDETAILS METHOD  -------  WE CARE API */
    public final void getWhyWeCare(String accessToken, Function1 callback) {
        // Only the callback is required. A null token becomes "" on the next lines, so the request
        // never receives null.
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }
        // The adapter forwards every API result to the Kotlin callback and drops status codes,
        // since onStatusCode has an empty body.
        WhyWeCareRequest request = new WhyWeCareRequest(accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                // The label "apiResult" is only the name reported if the check fails; it does not
                // have to match the parameter name.
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });
        request.setErrorHandler(this.interceptor);
        // Queued under the name the request reports about itself, keeping naming inside the
        // request class.
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }

    /*  GETCONTENT METHOD  -------  GIVE CAUSE DETAIL API */
    public final void getCauseDetail(String accessToken, String contentId, Function1 callback) {

        // contentId must be non-null, but no other check is made here; any further rules belong to
        // GiveCauseDetailRequest.
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        GiveCauseDetailRequest request = new GiveCauseDetailRequest(accessToken, contentId, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {

                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });

        // Same interceptor hookup as every other request, so failures in these content calls reach
        // the same listener.
        request.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }

    /*  GETCONTENTLIST METHOD  -------  GIVE FEED API */
    public final void getGiveFeed(String accessToken, Function1 callback) {

        // Takes no content id and returns nothing. Results arrive only through the callback, as
        // with getWhyWeCare.
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        GiveFeedRequest request = new GiveFeedRequest(accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });
        request.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }


    /*  GET PROFILE  */
    public final  boolean getProfile(String accessToken, UserCallback getProfileListener) {

        // Unlike the callback-based methods, a null token throws here instead of becoming "". The
        // boolean reports whether the operation was queued, not whether the profile was loaded.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        FileLogWriter.Companion instance = FileLogWriter.Companion;
        instance.logInfo("getProfile called with getProfileListener = [" + getProfileListener + "]");
        ApplicationFlow.Companion instance2 = ApplicationFlow.Companion;
        String format = String.format("%1$s Requested", Arrays.copyOf(new Object[]{"Get Profile"}, 1));

        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        instance2.recordEvent("App", "TORNEDEX", format, false);

        ParameterValidator instance3 = ParameterValidator.INSTANCE;
        // The listener is checked by validateGetProfileParameters, not by a null check in this
        // method.
        boolean valid = instance3.validateApplicationContext2(this.appContext) && instance3.validateAccessToken2(accessToken) && instance3.validateGetProfileParameters(getProfileListener);
        if (valid) {
            ApplicationFlow.Companion instance4 = ApplicationFlow.Companion;
            String format2 = String.format("%1$s Operation Requested", Arrays.copyOf(new Object[]{"Get Profile"}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            instance4.recordEvent("TORNEDEX", "OAuth", format2, false);
            GetProfileOperation getProfileOperation = new GetProfileOperation(accessToken, getProfileListener);
            getProfileOperation.setErrorHandler(this.interceptor);
            // Queued under the fixed name "Get Profile".
            this.requestQueue.enqueue(getProfileOperation, "Get Profile");
        }
        return valid;
    }


    /*  POST PROFILE  */
    public final boolean postProfile(String accessToken, User postProfileUser, TokenCallback postProfileListener) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        // The parameter is reported as "user" if null. It must be non-null before its getters are
        // called in the validation below.
        Intrinsics.checkNotNullParameter(postProfileUser, "user");
        FileLogWriter.Companion instance = FileLogWriter.Companion;
        instance.logInfo("postProfile called with postProfileListener = [" + postProfileListener + "]");
        ApplicationFlow.Companion instance2 = ApplicationFlow.Companion;
        String format = String.format("%1$s Requested", Arrays.copyOf(new Object[]{"Post Profile"}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        instance2.recordEvent("App", "TORNEDEX", format, false);

        ParameterValidator instance3 = ParameterValidator.INSTANCE;
        // Validates five fields read from the user object plus the listener. Only these fields are
        // checked here, though the whole user object is sent to PostProfileOperation.
        boolean valid = instance3.validateApplicationContext2(this.appContext) && instance3.validateAccessToken2(accessToken) && instance3.validatePostProfileParameters(postProfileUser.getFirstName(), postProfileUser.getLastName(), postProfileUser.getCity(), postProfileUser.getState(), postProfileUser.getZipcode(), postProfileListener);
        if (valid) {
            ApplicationFlow.Companion instance4 = ApplicationFlow.Companion;
            String format2 = String.format("%1$s Operation Requested", Arrays.copyOf(new Object[]{"Get Profile"}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            instance4.recordEvent("TORNEDEX", "OAuth", format2, false);
            PostProfileOperation operation = new PostProfileOperation(accessToken, postProfileUser, postProfileListener);
            operation.setErrorHandler(this.interceptor);
            // The queue name comes from the operation's getOperationKey, not from a fixed label.
            this.requestQueue.enqueue(operation, operation.getOperationKey());
        }
        return valid;
    }


    /**
     * isLoading is passed unchanged to FeedOperation; this method never reads it.
     */
    public final void fetchFeed(boolean isLoading, String accessToken, Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        // A null token has already become "", so FeedOperation always gets a non-null string.
        FeedOperation feedOperation = new FeedOperation(isLoading, accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });
        feedOperation.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(feedOperation, feedOperation.getOperationName());
    }



    /**
     * promotionId comes first, and the same order is used in PromotionDetailsRequest's
     * constructor.
     */
    public final void getPromotionDetails(String promotionId, String accessToken, Function1 callback) {
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        PromotionDetailsRequest request = new PromotionDetailsRequest(promotionId, accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });
        request.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }

    /**
     * Same shape as getPromotionDetails, but it builds a PromotionPlayRequest from the same two
     * values.
     */
    public final void playPromotion(String promotionId, String accessToken, Function1 callback) {
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        PromotionPlayRequest request = new PromotionPlayRequest(promotionId, accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });
        request.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }




   /* GET QUIZ LIST METHOD  -------  QUIZ LIST API */
    public final void getQuizList(String token, Function1 callback) {

        // The token parameter here is named token; a null value is replaced with "" before use.
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (token == null) {
            token = "";
        }

        // The local named accessToken holds the request object, not a token; the token itself is
        // in token.
        QuizAllOutcomesRequest accessToken = new QuizAllOutcomesRequest(token, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });

        accessToken.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(accessToken, accessToken.getOperationName());
    }

   /* GET SURVEY LIST METHOD  -------  SURVEY LIST API */
    public final void getSurveyList(String accessToken, String type, Function1 callback) {

        // Here only type is defaulted to "". accessToken is passed to GetSurveyRequest as
        // received, which may be null.
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (type == null) {
            type = "";
        }

        GetSurveyRequest getSurveyRequest = new GetSurveyRequest(accessToken, type, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });

        getSurveyRequest.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(getSurveyRequest, getSurveyRequest.getOperationName());
    }

   /* POST SURVEY METHOD  -------  POST SURVEY API*/
    public final void postSurvey(String accessToken, String quizId, PostSurveyAPIBody body, Function1 callback) {

        // quizId and body must be non-null; a null token becomes "".
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        // This constructor takes the token, then the callback, then quizId and body, unlike the
        // id-first order of the quiz and promotion requests.
        PostQuizAnswersRequest accessToken1 = new PostQuizAnswersRequest(accessToken,

                new ApiResultCallback() {
                    @Override
                    public void onApiResult(APIResult result) {
                        Intrinsics.checkNotNullParameter(result, "apiResult");
                        callback.invoke(result);
                    }

                    @Override
                    public void onStatusCode(int code) {
                    }
                }, quizId, body);

        accessToken1.setErrorHandler(this.interceptor);
        // Queued under getRequestTag, which is the name this request class exposes.
        TorneDex.this.requestQueue.enqueue(accessToken1, accessToken1.getRequestTag());
    }

   /* SUBMIT SURVEY METHOD */
    public final void submitSurvey(String accessToken, String type, PostSurveyAPIBody body, Function1 callback) {

        // Takes a survey type instead of a quiz id and builds a PostSurveyRequest with the same
        // body type as postSurvey.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        PostSurveyRequest request = new PostSurveyRequest(accessToken,

                new ApiResultCallback() {
                    @Override
                    public void onApiResult(APIResult result) {
                        Intrinsics.checkNotNullParameter(result, "apiResult");
                        callback.invoke(result);
                    }

                    @Override
                    public void onStatusCode(int code) {
                    }
                }, type, body);

        request.setErrorHandler(this.interceptor);
        // Queued under getRequestName, which this request class exposes in place of
        // getOperationName.
        TorneDex.this.requestQueue.enqueue(request, request.getRequestName());
    }

    /**
     * Fetches a single quiz by id through QuizDetailsRequest, with id-first constructor order.
     */
    public final void getQuiz(String quizId, String accessToken, Function1 callback) {
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        QuizDetailsRequest request = new QuizDetailsRequest(quizId, accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });
        request.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }

    /**
     * Despite the method name, this builds a QuizQuestionsRequest from the quiz id and token.
     */
    public final void getQuizResult(String quizId, String accessToken, Function1 callback) {
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        QuizQuestionsRequest request = new QuizQuestionsRequest(quizId, accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });
        request.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }

   /* GET REWARD HOME METHOD */
    public final void  getRewards(boolean isLoading, String accessToken, Function1 callback) {

        // isLoading is passed straight to RewardHomeRequest, as fetchFeed does with FeedOperation.
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }
        RewardHomeRequest request = new RewardHomeRequest(isLoading,accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });

        request.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }

   /* GET AVATAR METHOD  -------  FOR GET AVATAR */
    public final  void  getAvatar(String accessToken, Function1 callback) {

        // The token is defaulted to "" and results are forwarded through the callback; the queue
        // name comes from GetAvatarService.
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }
        GetAvatarService getAvatarService= new GetAvatarService(accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });

        getAvatarService.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(getAvatarService, getAvatarService.getOperationName());
    }


    /* GET REWARD DETAIL METHOD */
    public final void getRewardDetail(String accessToken, Function1 callback) {

        // Takes only a token and builds a TierDescriptionRequest; no reward id is involved.
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }
        TierDescriptionRequest request = new TierDescriptionRequest(accessToken,

                new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });

        request.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }

    /* GET ALL REWARDS METHOD  -------  ALL REWARDS API */
    public final void fetchRewards(String accessToken, Function1 callback) {

        // Fetches through AllRewardsRequest, defaulting a null token to "" as the other reward
        // calls do.
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }
        AllRewardsRequest request = new AllRewardsRequest(accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });

        request.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }


    /* REDEEM REWARD METHOD */
    public final void  redeemReward(String rewardId, String accessToken, Function1 callback) {

        // rewardId is required and is sent with the token in a RewardDetailsRequest.
        Intrinsics.checkNotNullParameter(rewardId, "rewardId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        RewardDetailsRequest request = new RewardDetailsRequest(rewardId, accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });
        request.setErrorHandler(this.interceptor);
        // Queued under getRequestKey, which this request class exposes.
        TorneDex.this.requestQueue.enqueue(request, request.getRequestKey());

    }


    /* GET STORES */
    public final void getStores(String token, final String zipcode, Function1 callback) {

        // zipcode must be non-null; final lets the anonymous callback class read it, though the
        // callback does not use it.
        Intrinsics.checkNotNullParameter(zipcode, "zipcode");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (token == null) {
            token = "";
        }

        // The token, zipcode and callback go into a ZipCodeRequest in that order.
        ZipCodeRequest request = new ZipCodeRequest(token, zipcode, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        });

        request.setErrorHandler(this.interceptor);
        TorneDex.this.requestQueue.enqueue(request, request.getOperationName());
    }


    public final void submitFeedback(String accessToken, ContactUsDataModel body, Function1 callback) {

        // body must be non-null; it is passed after the callback in SubmitFeedbackRequest's
        // constructor.
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (accessToken == null) {
            accessToken = "";
        }

        SubmitFeedbackRequest request = new SubmitFeedbackRequest(accessToken, new ApiResultCallback() {
            @Override
            public void onApiResult(APIResult result) {
                Intrinsics.checkNotNullParameter(result, "apiResult");
                callback.invoke(result);
            }

            @Override
            public void onStatusCode(int code) {
            }
        }, body);

        request.setErrorHandler(this.interceptor);
        // Queued under getRequestName, the same accessor used by submitSurvey.
        TorneDex.this.requestQueue.enqueue(request, request.getRequestName());
    }

    /**
     * Returns null before initialize, or when initialize returned false at context validation.
     */
    public final String getUserAgent() {
        FileLogWriter.Companion.logInfo("getUserAgent called with");
        return this.userAgent;
    }

    /**
     * Asks the SessionUuidProvider singleton each time. This class stores no copy, so the value
     * follows whatever that provider currently holds.
     */
    public final String getSessionId() {
         return SessionUuidProvider.Companion.getInstance().getSessionUuid();
    }

}
