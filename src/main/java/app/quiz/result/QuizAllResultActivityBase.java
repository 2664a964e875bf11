/*
 * Runs Hilt member injection for QuizAllResultActivity exactly once, triggered by context
 * availability rather than by an explicit call. The constructor installs a listener; when the
 * context becomes available it calls inject, which fetches the generated component, treats it as a
 * QuizAllResultActivityInjector and injects this activity into it.
 */
package app.quiz.result;

import android.content.Context;

import app.deeplink.DeepLinkBaseActivity;

import com.sydenex.android.ccnamobileapp.quiz.view.QuizAllResultActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

public abstract class QuizAllResultActivityBase extends DeepLinkBaseActivity {
       /**
        * Flips to true before injection, so the guarded block in inject never runs twice for one
        * instance.
        */
       public boolean injected = false;

       public QuizAllResultActivityBase() {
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
               QuizAllResultActivityInjector injector = (QuizAllResultActivityInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent();
               // Only a QuizAllResultActivity may extend this base; any other subclass fails this
               // cast at runtime.
               injector.inject((QuizAllResultActivity) UnsafeCasts.unsafeCast(this));
           }
       }
}
