/*
 * A coroutine body that refreshes the saved-PDF screen from its files list: it redraws the
 * adapter, closes the progress dialog and shows a toast with the file count. create builds a fresh
 * copy for each run, and invoke builds one and runs its body at once, returning Unit. The body
 * touches views, so it must be dispatched on the main thread.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.example.smartswitchfahadnew.activities.SavedPdfActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.example.smartswitchfahadnew.activities.SavedPdfActivity$ScanSavedFiles$3",
   f = "SavedPdfActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ScanSavedFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // The screen whose adapter, progress dialog and files list the body reads.
   public final SavedPdfActivity activity;

   public ScanSavedFilesCoroutine(SavedPdfActivity activity, Continuation<? super ScanSavedFilesCoroutine> completion) {
      // Arity 2 matches Function2, whose two parameters are the scope and the continuation.
      super(2, (Continuation) completion);
      this.activity = activity;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) new ScanSavedFilesCoroutine(this.activity, (Continuation) completion);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      Continuation continuation = (Continuation) completion;
      ScanSavedFilesCoroutine coroutine = new ScanSavedFilesCoroutine(this.activity, continuation);
      Unit unit = Unit.INSTANCE;
      // The body has no suspension points, so it finishes within this call and Unit is returned
      // directly.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      this.activity.getAdapter().notifyDataSetChanged();
      // The field is checked because the dialog may never have been created; getProgressDialog is
      // called only when the dialog exists.
      if (this.activity.progressDialog != null) {
         this.activity.getProgressDialog().dismiss();
      }

      Context applicationContext;
      String text;
      // For example, an empty list shows "Nothing" and three files show "all Files:3".
      if (this.activity.files.size() == 0) {
         applicationContext = this.activity.getApplicationContext();
         text = "Nothing";
      } else {
         applicationContext = this.activity.getApplicationContext();
         text = "all Files:" + this.activity.files.size();
      }
      Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show();

      return Unit.INSTANCE;
   }
}
