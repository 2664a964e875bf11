/*
 * Base activity that watches the accelerometer for shakes while in the foreground. The listener is
 * registered in onResume and removed in onPause. Each reading updates a smoothed change in
 * acceleration magnitude, which sets shakeDetected once it passes a threshold. It also declares
 * the presenter field that LoadingBaseActivity fills in onCreate.
 */
package app.deeplink;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import auth.AppPreferences;

public abstract class SensorBaseActivity extends AppCompatActivity {
   public float filteredAcceleration;
   public float lastMagnitude;
   public float magnitude;
   public SensorManager sensorManager;
   public boolean shakeDetected;
   public AppPreferences presenter;

   public final SensorEventListener sensorListener = new SensorEventListener() {
      @Override
      public void onAccuracyChanged(Sensor sensor, int accuracy) {
      }

      @Override
      public void onSensorChanged(SensorEvent event) {
         float[] values = event.values;
         float x = values[0];
         float y = values[1];
         float z = values[2];
         // Example: at rest the magnitude stays near 9.81, so delta is near 0 and the smoothed
         // value decays by a factor of 0.9 per reading. A jump to 25 gives a delta of about 15.2
         // and a smoothed value of about 15.2, which is above 12. shakeDetected then turns true
         // and stays true until onResume clears it.
         SensorBaseActivity.this.lastMagnitude = SensorBaseActivity.this.magnitude;
         SensorBaseActivity.this.magnitude = (float)Math.sqrt(x * x + y * y + z * z);
         float delta = SensorBaseActivity.this.magnitude - SensorBaseActivity.this.lastMagnitude;
         // Smoothed change of the acceleration magnitude; a large value counts as a shake
         SensorBaseActivity.this.filteredAcceleration = SensorBaseActivity.this.filteredAcceleration * 0.9F + delta;
         if (SensorBaseActivity.this.filteredAcceleration > 12.0F && !SensorBaseActivity.this.shakeDetected) {
            SensorBaseActivity.this.shakeDetected = true;
         }
      }
   };

   public final String getLogTag() {
      return "";
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.sensorManager = (SensorManager)this.getSystemService("sensor");
      this.filteredAcceleration = 0.0F;
      // Both start at standard gravity, so the first reading from a phone at rest gives a change
      // near zero instead of a false spike.
      this.magnitude = 9.80665F;
      this.lastMagnitude = 9.80665F;
   }

   @Override
   protected void onPause() {
      super.onPause();
      this.sensorManager.unregisterListener(this.sensorListener);
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.shakeDetected = false;
      this.sensorManager.registerListener(this.sensorListener, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
      this.getLogTag();
   }
}
