/*
 * Contacts counterpart of the apps checkbox handler. Each toggle adds or subtracts contactsSize
 * from selectedSize, stores the flag on the selection, launches ContactToggleCoroutine on the IO
 * dispatcher and refreshes the shown size.
 */
package app.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;
import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity.ContactToggleCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MelsaRenSelectListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectMelsaRenFilesActivity activity;
    public MelsaRenSelectListener(   SelectMelsaRenFilesActivity activity) {
        this.activity=activity;
    }
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SelectMelsaRenFilesActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (isChecked) { // Checkbox is checked
            // Example: selectedSize 500 with contactsSize 120 becomes 620 when checked and 500
            // again when unchecked. Two calls with the same state in a row would count the
            // contacts twice.
            activity.selectedSize = activity.selectedSize + activity.contactsSize;
        } else if (!isChecked) { // Checkbox is unchecked
            activity.selectedSize = activity.selectedSize - activity.contactsSize;
        }
        // The flag is set before the contact coroutine starts, which runs on the IO dispatcher.
        activity.getSelection().contactsSelected=isChecked;
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new ContactToggleCoroutine(isChecked,activity,null)
        );
        // launch does not block, so the size display refreshes at once while the coroutine may
        // still be running off the main thread.
        activity.updateSelectedSize();
        Log.e(activity.tag, "clickListeners: " );
    }

}
