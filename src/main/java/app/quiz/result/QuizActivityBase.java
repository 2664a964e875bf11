/*
 * Gives QuizActivity a one-time Hilt member injection tied to context availability. The
 * constructor registers a listener, and when the activity's context becomes available the listener
 * calls inject. inject looks up the generated component, casts it to QuizActivityInjector and
 * passes it this activity cast to QuizActivity, so the flag stops any second call from injecting
 * again.
 */
package app.quiz.result;

import android.content.Context;

import app.deeplink.DeepLinkBaseActivity;

import com.sydenex.android.ccnamobileapp.quiz.view.QuizActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class QuizActivityBase extends DeepLinkBaseActivity {
       /**
        * Set before the injector runs, so any later call to inject, from the listener or from a
        * subclass, returns at once.
        */
       public boolean injected = false;

       public QuizActivityBase() {
           setupContextListener();
       }

       private void setupContextListener() {
           addOnContextAvailableListener(new OnContextAvailableListener() {
               @Override
               public void onContextAvailable(Context context) {
                   inject();
               }
           });
       }

       @Override
       public void inject() {
           if (!injected) {
               injected = true;
               // This cast throws ClassCastException unless the activity implements dagger.hilt.internal.GeneratedComponentManager.
               QuizActivityInjector injector = (QuizActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
               // The unchecked cast means a ClassCastException here if anything other than
               // QuizActivity extends this base.
               injector.inject((QuizActivity) UnsafeCasts.unsafeCast(this));
           }
       }
}
