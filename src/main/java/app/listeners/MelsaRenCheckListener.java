/*
 * Keeps the apps checkbox and the running selected-size total in step. Each toggle adds or removes
 * appsSize, records the flag on the selection, starts AppsToggleCoroutine on the main dispatcher
 * and refreshes the size display.
 */
package app.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity.AppsToggleCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MelsaRenCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectMelsaRenFilesActivity activity;
     public MelsaRenCheckListener(   SelectMelsaRenFilesActivity activity ) {
         this.activity=activity;
     }
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SelectMelsaRenFilesActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (isChecked) { // Checkbox is checked
            // Example: selectedSize 100 and appsSize 40 give 140 on check and 100 again on
            // uncheck. The total stays correct only while checks and unchecks alternate.
            activity.selectedSize = activity.selectedSize + activity.appsSize;
        } else if (!isChecked) { // Checkbox is unchecked
            activity.selectedSize = activity.selectedSize - activity.appsSize;
        }
        activity.getSelection().appsSelected=isChecked;
        // A fresh CoroutineScope is created per toggle and is not tied to the activity's
        // lifecycle. launch returns at once, so updateSelectedSize runs without waiting for the
        // coroutine.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new AppsToggleCoroutine(isChecked,activity,null)
        );
        Log.e(activity.tag, "clickListeners: " );
          activity.updateSelectedSize();
    }


}
