/*
 * Dispatches process lifecycle events to MyApp: ON_START, ON_PAUSE and ON_STOP each call the
 * method of the same name. Every other event, and any onAny pass, is ignored.
 */
package com.example.smartswitchfahadnew;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MethodCallsLogger;

public class MyApp_LifecycleAdapter implements GeneratedAdapter {
   public final MyApp app;

   public MyApp_LifecycleAdapter(MyApp app) {
      this.app = app;
   }

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger;
      if (logger != null) {
         hasLogger = true;
      } else {
         hasLogger = false;
      }

      if (!onAny) {
         if (event == Lifecycle.Event.ON_START) {
            // When a logger is given, it must approve the call first, which lets it hold back a
            // repeat call of the same method.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
               this.app.onStart();
            }
         } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
               this.app.onPause();
            }
         } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
               this.app.onStop();
            }
         }

      }
   }
}
