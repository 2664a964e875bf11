/*
 * Serves as one shared entry point to the SDK: it holds a reference to each manager's shared
 * instance and forwards fetch and update calls to them. setUp validates its arguments, stores the
 * setup listener and the storage config, then starts authentication with this object as the
 * Authenticator's listener. onSuccess and onFailure pass that result on to the stored setup
 * listener. Most forwarding calls pass config along, and config stays null until setUp runs, so
 * calls made earlier hand the managers a null config. getInstance creates the shared instance on
 * first use, and the version number is a static field shared by all callers.
 */
package app.sdk;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

import app.freestyle.FreestyleStorage;
import listener.ApiResponseCallback;
import listener.ApiResultCallback;
import listener.ApiStringCallback;
import listener.FavoritesListener;
import listener.FreestyleSDKSetupListener;
import listener.LocationsListener;
import listener.PutFavoritesListener;
import listener.QrCodeListener;
import listener.UserListener;
import app.logging.AppLogger;
import app.flow.ApplicationFlow;
import app.manager.Authenticator;
import app.manager.AnalyticsManager;
import app.manager.BeverageManager;
import app.manager.BluetoothManager;
import app.manager.CaloriesManager;
import app.manager.FavoritesManager;
import app.manager.GpsLocationManager;
import app.manager.LocationsManager;
import app.manager.MixesManager;
import app.manager.QrCodeManager;
import app.manager.UserManager;

public class FreestyleSDKManager implements Authenticator.AuthenticatorListener {
    /**
     * Storage obtained in setUp and null before it; getAccessToken handles that case by returning
     * an empty string.
     */
    public FreestyleStorage config;
    public static FreestyleSDKManager instance;
    public BeverageManager beverageManager;
    public FavoritesManager favoritesManager;
    /**
     * Static, so setVersion on any reference changes the value that every caller reads through
     * getVersion.
     */
    public static int version = 10001;
    public MixesManager mixesManager;
    public UserManager userManager;
    public LocationsManager locationsManager;
    public CaloriesManager caloriesManager;
    public QrCodeManager qrCodeManager;
    public BluetoothManager bluetoothManager;
    public GpsLocationManager gpsLocationManager;
    public AnalyticsManager analyticsEventsManager;
    /**
     * Listener notified of the setup result
     */
    public FreestyleSDKSetupListener setupListener;

    /**
     * Constructor
     */
    public FreestyleSDKManager(){
        // Each manager field is filled from that manager's getInstance; no manager is constructed
        // here directly.
        AppLogger.info("Constructor of FreestyleSDKManager called");
        userManager = UserManager.getInstance();
        AppLogger.info("Creating a new instance of userManager since it was null");
        beverageManager = BeverageManager.getInstance();
        AppLogger.info("Creating a new instance of beverageManager since it was null");
        mixesManager = MixesManager.getInstance();
        AppLogger.info("Creating a new instance of mixesManager since it was null");
        favoritesManager = FavoritesManager.getInstance();
        AppLogger.info("Creating a new instance of favoritesManager since it was null");
        locationsManager = LocationsManager.getInstance();
        AppLogger.info("Creating a new instance of locationsManager since it was null");
        qrCodeManager = QrCodeManager.getInstance();
        AppLogger.info("Creating a new instance of qrCodeManager since it was null");
        caloriesManager = CaloriesManager.getInstance();
        AppLogger.info("Creating a new instance of caloriesManager since it was null");
        bluetoothManager = BluetoothManager.getInstance();
        AppLogger.info("Creating a new instance of bluetoothManager since it was null");
        gpsLocationManager = GpsLocationManager.getInstance();
        AppLogger.info("Creating a new instance of gpsLocationManager since it was null");
        analyticsEventsManager = AnalyticsManager.getInstance();
        AppLogger.info("Creating a new instance of AnalyticsEventsManager since it was null");
    }

    /**
     * Method to get the instance of the FreestyleSDKManager class
     * @return instance of the FreestyleSDKManager class
     */
    public static FreestyleSDKManager getInstance(){
        AppLogger.info("getInstance() of FreestyleSDKManager called :: " + instance);
        // The first call builds the instance and stores it in the static field; every later call
        // returns that same object.
        if(instance == null) {
            instance = new FreestyleSDKManager();
            AppLogger.info("Creating a new instance of freestyleSDKManager since it was null");
        }
        AppLogger.info("Sending out freestyleSDKManager as " + instance);
        return instance;
    }

    /**
     * The same shared instance; some screens ask for it under this name.
     */
    public static FreestyleSDKManager getInstance2(){
        return getInstance();
    }

    /**
     * Method to initialize the authenticator
     */
    public void initialize(Context context){
        // Only initializes the shared Authenticator with the context; it neither runs setUp nor
        // authenticates.
        Authenticator.getInstance().init(context);
    }

    /**
     * Method to initialize this class
     * @param context context of the caller
     */
    public void setUp(Context context, String appId, String appSecret, String packageName, String region, String language, FreestyleSDKSetupListener setupListener){
        // The app secret is masked so it never reaches the logs
        AppLogger.info("setUp called :: context = [" + context + "], appId = [" + appId + "], appSecret = [***], packageName " +
                "= [" + packageName + "], region = [" + region + "], language = [" + language + "], FreestyleSDKSetupListener = [" + setupListener + "]");
        // Records the start in the application flow before validation, so the message appears even
        // when validation throws.
        ApplicationFlow.addMessage("App", "FreestyleSDK",
                "Setup started", false);
        // Validation runs before any field is assigned, so an IllegalArgumentException leaves the
        // previous listener and config untouched.
        validateSetup(context, appId, appSecret, packageName, region, language, setupListener);
        // The listener must be stored before authenticate is called, because onSuccess and
        // onFailure read it when the result comes back.
        this.setupListener = setupListener;
        this.config = FreestyleStorage.getInstance(context);
        Authenticator authenticator = Authenticator.getInstance();
        // Passes this object as the callback, so the authentication result arrives in onFailure or
        // onSuccess below.
        authenticator.authenticate(context, appId, appSecret, packageName, region, language, this);

    }

    /**
     * Method to validate the setup from the caller before pushing it to the authenticator
     * @param context context of the caller
     * @param appId app id of the caller
     * @param appSecret app secret of the caller
     * @param packageName package name of the caller
     * @param region region of the caller
     * @param language language of the caller
     * @param setupListener result of the caller
     */
    public static void validateSetup(Context context, String appId, String appSecret, String packageName, String region,
                                      String language, FreestyleSDKSetupListener setupListener) {
        // The app secret is masked so it never reaches the logs
        AppLogger.info("validateSetup() called :: context = [" + context + "], appId = [" + appId + "], appSecret = [***], packageName = [" + packageName + "], " +
                "region = [" + region + "], language = [" + language + "], FreestyleSDKSetupListener = [" + setupListener + "]");
        ApplicationFlow.addMessage("FreestyleSDK", "FreestyleSDK", "validateSetup", false);
        // TextUtils.isEmpty treats null and "" alike, so an appId of null or "" throws. Region,
        // language and context are not checked here.
        if(TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(packageName) || setupListener == null) {
            // Records the rejection in the application flow and tracks an analytics event before
            // throwing.
            ApplicationFlow.addMessage("FreestyleSDK", "App", "Incorrect parameters passed cannot be less than or equal to 0.", false);
            AnalyticsManager.getInstance().trackEvent("OAuthOperation", "Incorrect parameters");
            throw new IllegalArgumentException("Parameters passed to setup cannot be empty string");
        }
    }

    /**
     * Authenticator.AuthenticatorListener method
     * @param errorCode error code of the failure
     * @param errorMessage error message of the failure
     */
    @Override
    public void onFailure(int errorCode, String errorMessage) {
        AppLogger.info("onAuthenticateFailure called :: errorCode = [" + errorCode + "], errorMessage = [" + errorMessage + "]");
        ApplicationFlow.addMessage("FreestyleSDK", "App",
                String.format("Setup Failed with error code %s", Integer.valueOf(errorCode)),false);

        // setupListener is null only until a setUp call gets past validation, since validateSetup
        // rejects a null listener. Results arriving before then are logged but not passed on.
        if( this.setupListener != null ) {
            this.setupListener.onFailure(errorCode,errorMessage);
        }
    }

    /**
     * Authenticator.AuthenticatorListener method
     * @param responseBody response body of the authentication
     */
    @Override
    public void onSuccess(String responseBody) {
        AppLogger.info("onAuthenticateSuccess called");
        ApplicationFlow.addMessage("FreestyleSDK",  "App", "Setup Complete", false);

        // Same null guard as onFailure. The listener's onSuccess receives no response body, only
        // the fact that setup finished.
        if( this.setupListener != null ) {
            this.setupListener.onSuccess();
        }
    }

    public void fetchBeverages(ApiResponseCallback callback) {
        // Passes config, which is null if setUp has not run yet.
        beverageManager.getBeverages(config, callback);
    }

    /**
     * Method to get the version of the SDK
     * @return version of the SDK
     */
    public int getVersion() {
        return FreestyleSDKManager.version;
    }

    public void fetchFavorites(FavoritesListener listener) {
        // Unlike updateFavorites, this fetch passes no config to the favorites manager.
        favoritesManager.getFavorites(listener);
    }

    public void fetchLocations(JSONObject params, LocationsListener listener) {
        locationsManager.getLocations(params, listener);
    }

    public String getAccessToken() {
        // Returns an empty string before setUp has stored config; after that it returns the stored
        // member id as the token.
        if(config == null) {
            return "";
        }
        return config.getMemberId();
    }

    public void fetchMixes(ApiResultCallback callback) {
        // No config is passed here, unlike updateMixes.
        mixesManager.getMixes(callback);
    }

    /**
     * The JSONObject parameter named listener goes to the manager together with config and the
     * PutFavoritesListener.
     */
    public void updateFavorites(JSONObject listener, PutFavoritesListener putFavoriesListener) {
        favoritesManager.putFavorites(config, listener, putFavoriesListener);
    }

    public void updateMixes(JSONObject paramsListener, ApiStringCallback callback) {
        // Forwards the JSON parameters and callback together with config, which is null before
        // setUp.
        mixesManager.putMixes(config, paramsListener, callback);
    }

    public void fetchQrCode(String qrCode, QrCodeListener listener) {
        // Forwards the scanned code together with config.
        qrCodeManager.getQrCode(config, qrCode, listener);
    }

    public void setVersion(int version) {
        // Overwrites the static value, so every instance and every later getVersion call sees it.
        FreestyleSDKManager.version = version;
    }

    public void fetchUser(String locale, UserListener listener) {
        // Forwards the locale along with config to the user manager.
        userManager.getUser(config, locale, listener);
    }

}
