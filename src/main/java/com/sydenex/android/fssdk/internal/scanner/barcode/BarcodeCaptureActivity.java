package com.sydenex.android.fssdk.internal.scanner.barcode;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Binder;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import camera.CameraSource;

import com.sydenex.android.fssdk.internal.scanner.settings.SettingsActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import app.flow.ApplicationFlow;
import app.logging.AppLogger;
import res.R;
import ui.ViewStyler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity that scans barcodes with the camera and can also capture a picture, returning the
 * saved file path to the caller.
 */
public  class BarcodeCaptureActivity extends AppCompatActivity  {

    private final String TYPE_OF_SCAN_FUNCTION_IMAGE_CAPTURE = "TYPE_OF_SCAN_FUNCTION_IMAGE_CAPTURE" ;
    private final String TYPE_OF_SCAN_FUNCTION = "TYPE_OF_SCAN_FUNCTION";
    private final String FILE_PATH = "FILE_PATH";
    private final String PACKAGE_DEVELOPER_APP = "com.sydenex.android.fssdk";
    private final int RESULT_INTENT_SUCCEED = -1;
    private final int RESULT_INTENT_FAILED = 0;


    private static final int RC_HANDLE_GMS = 9001;


    public SharedPreferences preferences ;

    public CameraSource cameraSource;

    public ScaleGestureDetector scaleDetector;
    public ImageButton flashButton;
    public boolean flashOn;            // current state of flash
    public boolean takePictureEnabled;  // used to control this feature (capture and save picture)
    public ImageButton settingsButton;

    // is the flash button shown or not
    public boolean showFlash;
    // is the settings button shown or not
    public boolean showSettings;
    // is overlay enabled or not
    public boolean showOverlay;
    // which barcode format to detect
    public int barcodeFormats;
    // If the overlay is static then this is the resource Id of the image to be shown in the
    // overlay image view on the camera surface
    public int overlayImageRes;
    // display some informational text
    public String infoText;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppLogger.info("onCreate() of Barcode Activity ") ;
        AppLogger.info("Package Name " +getPackageManager().getNameForUid(Binder.getCallingUid())) ;
        setContentView(R.layout.activity_barcode_capture);
        // initialize preferences
        preferences = PreferenceManager.getDefaultSharedPreferences(this) ;

        ViewStyler.applyStyle(findViewById(R.id.toolbar));
        ViewStyler.applyStyle(findViewById(R.id.root_layout));


        scaleDetector = new ScaleGestureDetector(this, new ScaleListener());

        ImageView cameraCaptureImageView = (ImageView)findViewById(R.id.capture_photo) ;

        flashButton = findViewById(R.id.flash_button);
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFlash();
            }
        });

        settingsButton = findViewById(R.id.camera_settings);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent settingsIntent = new Intent(BarcodeCaptureActivity.this, SettingsActivity.class);
                startActivity(settingsIntent);
            }
        });

        // read parameters from the intent used to configure this Activity
        Intent intent = getIntent();
        if(intent != null) {
            String callerPackageName = intent.getPackage();
            AppLogger.info("Intent package :: "+callerPackageName) ;
            if(TextUtils.isEmpty(callerPackageName) || !callerPackageName.equalsIgnoreCase(PACKAGE_DEVELOPER_APP)){
                Toast.makeText(this, R.string.invalid_caller_package, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                barcodeFormats = intent.getIntExtra("BARCODE_FORMATS", 0);
                showFlash =  intent.getBooleanExtra("SHOW_FLASH", true);
                showSettings =  intent.getBooleanExtra("SHOW_SETTINGS", true);
                showOverlay = intent.getBooleanExtra("SHOW_OVERLAY", true);
                overlayImageRes = intent.getIntExtra("OVERLAY_IMAGE_RES", 0);
                takePictureEnabled = intent.getBooleanExtra("take_a_picture_enabled", false);
                infoText = intent.getStringExtra("INFO_TEXT") ;
            }
        } else {
            Toast.makeText(this, R.string.invalid_caller_package, Toast.LENGTH_SHORT).show();
            finish();
        }

        View view = findViewById(R.id.overlay_one_dimensional);
        view.setVisibility(View.GONE);

        View zxingView = findViewById(R.id.overlay_two_dimensional);
        zxingView.setVisibility(View.GONE);

        // 99999 means no scanning, 1775 one-dimensional codes
        if (barcodeFormats != 99999) {
            if (showOverlay) {
                if (overlayImageRes != 0) {
                    ImageView image = new ImageView(getBaseContext());
                    image.setImageResource(overlayImageRes);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    RelativeLayout.LayoutParams relativeParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    relativeParam.addRule(RelativeLayout.CENTER_IN_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    image.setLayoutParams(relativeParam);
                    final RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
                    contentLayout.addView(image);

                } else if (barcodeFormats == 1775) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    zxingView.setVisibility(View.VISIBLE);
                }
            }
        }


        flashButton.setVisibility(showFlash? View.VISIBLE: View.GONE);
        settingsButton.setVisibility(showSettings? View.VISIBLE: View.GONE) ;

        if(!TextUtils.isEmpty(infoText)) {
            TextView infoTextView = (TextView)findViewById(R.id.info_text) ;
            infoTextView.setText(infoText);
            infoTextView.setVisibility(View.VISIBLE);
        }

        if(takePictureEnabled) {
            cameraCaptureImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCameraSourceOf(BarcodeCaptureActivity.this).takePicture(null, pictureCallback);
                }
            });
        } else {
            cameraCaptureImageView.setVisibility(View.GONE);
        }

    }

    public CameraSource.PictureCallback pictureCallback = new CameraSource.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] picture) {
            File pictureFile = createImageFile();

            if (pictureFile == null) {
                AppLogger.info("Error creating media file") ;
                ApplicationFlow.addMessage("ScannerSDK", "ScannerSDK", String.format("%1$s", "Unable to store media file"), true) ;
                return;
            }

            try {
                FileOutputStream fos = new FileOutputStream(pictureFile);
                fos.write(picture);
                fos.close();

                Intent returnIntent = new Intent();
                AppLogger.info("pictureFile.getAbsolutePath() is "+pictureFile.getAbsolutePath()) ;
                ApplicationFlow.addMessage("ScannerSDK", "ScannerSDK", String.format("%1$s", "Picture Captured"), true) ;
                returnIntent.putExtra(TYPE_OF_SCAN_FUNCTION, TYPE_OF_SCAN_FUNCTION_IMAGE_CAPTURE) ;
                returnIntent.putExtra(FILE_PATH, pictureFile.getAbsolutePath()) ;
                setResult(RESULT_INTENT_SUCCEED, returnIntent);
                finish();
            } catch (FileNotFoundException e) {
                AppLogger.error("File not found while saving picture") ;
                AppLogger.error(e) ;
                finish() ;
            } catch (IOException e) {
                AppLogger.error("Error accessing file while saving picture") ;
                AppLogger.error(e) ;
                finish() ;
            }
        }
    } ;

    public final File createImageFile() {
        File mediaStorageDir = new File(getExternalCacheDir(), "ScannerImage");
        // Create the storage directory if it does not exist
        if (! mediaStorageDir.exists() && ! mediaStorageDir.mkdirs()) {
            AppLogger.debug(" getOutputMediaFile() :" + "failed to create directory") ;
            return null;
        }


        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_"+ timeStamp + ".jpg");

        return mediaFile;
    }

    /**
     * Checks that Google Play services are available before the camera source is used.
     */
    public final void startCameraSource2() {
        AppLogger.info("startCameraSource() of Barcode Activity");
        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        if (code != ConnectionResult.SUCCESS) {
            AppLogger.info("Google play services not available");
            Dialog dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS);
            if (dlg != null) {
                dlg.show();
            }
        }

        if (cameraSource != null) {
            // the camera starts (there is no preview: its frames go to the detector)
            cameraSource.start();
        }
    }

    public static CameraSource getCameraSourceOf(BarcodeCaptureActivity barcodeCaptureActivity) {
        return barcodeCaptureActivity.cameraSource;
    }


    public final void createCameraSource2(boolean autoFocus, boolean useFlash) {
        AppLogger.info("createCameraSource() of Barcode Activity");
        Context context = getApplicationContext();


        BarcodeDetector barcodeDetector;
        // format codes: 1775 one-dimensional, 6416 two-dimensional, 99999 no scanning
        int formats = barcodeFormats;
        ApplicationFlow.addMessage("ScannerSDK", "VisionAPI", String.format("%1$s",
                (formats == 1775 ? "ONE_DIMENSIONAL_CODE"
                        : formats == 6416 ? "TWO_DIMENSIONAL_CODE"
                        : formats == 99999 ? "NO_SCANNING" : "ALL_CODE") + " requested for scan"), false) ;
        if (barcodeFormats == 99999) {
            barcodeDetector = new BarcodeDetector.Builder(context).setBarcodeFormats(barcodeFormats).build();
            barcodeDetector.release();
        }
        else
            barcodeDetector = new BarcodeDetector.Builder(context).setBarcodeFormats(barcodeFormats).build();

        BarcodeProcessorFactory barcodeProcessorFactory = new BarcodeProcessorFactory(resultListener, null);
        MultiProcessor frameProcessor =
                new MultiProcessor.Builder(barcodeProcessorFactory).build();
        barcodeDetector.setProcessor(frameProcessor);

        if (!barcodeDetector.isOperational()) {
            AppLogger.debug("Detector dependencies are not yet available.");

            // Check for low storage.
            IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            boolean hasLowStorage = registerReceiver(null, lowStorageFilter) != null;

            if (hasLowStorage) {
                Toast.makeText(context, getString(R.string.low_storage_error), Toast.LENGTH_SHORT).show();
                AppLogger.debug(getString(R.string.low_storage_error));
            }
        }

        // Create the camera source sized to the display

        DisplayMetrics displaymetrics = this.getResources().getDisplayMetrics();
        int width = displaymetrics.widthPixels;
        int height = displaymetrics.heightPixels;

        CameraSource.Builder cameraSourceBuilder = new CameraSource.Builder(getApplicationContext(), barcodeDetector)
                .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(width, height)
                .setRequestedFps(15.0f);

        cameraSourceBuilder = cameraSourceBuilder.setFocusMode(autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null);
        cameraSourceBuilder = cameraSourceBuilder.setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null);
        cameraSource = cameraSourceBuilder.build();


    }

    public final void toggleFlash() {
        AppLogger.info("Value of flashOn before " + flashOn) ;
        flashOn = !flashOn;
        AppLogger.info("Value of flashOn after " + flashOn);

        if(flashOn) {
            flashButton.setImageResource(R.drawable.flash_on);
            cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        } else {
            flashButton.setImageResource(R.drawable.flash_off);
            cameraSource.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        }


    }

    public final void updateFlashIcon() {
        if(flashOn) {
            flashButton.setImageResource(R.drawable.flash_on);
        } else {
            flashButton.setImageResource(R.drawable.flash_off);
        }
    }


    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return false;
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         * <p>
         * Once a scale has ended, {@link ScaleGestureDetector#getFocusX()}
         * and {@link ScaleGestureDetector#getFocusY()} will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         *                 retrieve extended info about event state.
         */
        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            getCameraSourceOf(BarcodeCaptureActivity.this).zoom(detector.getScaleFactor()) ;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean b = scaleDetector.onTouchEvent(e);

        return b || super.onTouchEvent(e);
    }

    public final BarcodeProcessor.BarcodeResultListener resultListener = new BarcodeProcessor.BarcodeResultListener() {
    };
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_INTENT_FAILED);
    }




    @Override
    public void onStart() {
        super.onStart();
        AppLogger.info("onStart() of BarcodeCaptureActivity") ;

        AppLogger.info("about to call createCameraSource() ");
        createCameraSource2(true, false);
        AppLogger.info("about to call startCameraSource() ");
        startCameraSource2();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(flashOn) {
            flashButton.setImageResource(R.drawable.flash_on);
        } else {
            flashButton.setImageResource(R.drawable.flash_off);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLogger.info("onPause() of Barcode Activity ");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.info("onStop() of Barcode Activity ");
        flashOn = false;
        updateFlashIcon();
        // onStart makes and starts a new camera source each time, so this one is released here
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.info("onDestroy() of Barcode Activity ");

    }

}
