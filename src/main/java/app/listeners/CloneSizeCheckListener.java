/*
 * Keeps the owning activity's running total in step with the photos checkbox. Checking adds
 * photosSize to totalSize, and unchecking removes it. The selection's photos flag then mirrors the
 * new state, a PhotoToggleCoroutine is launched on the main dispatcher, and the total display is
 * refreshed.
 */
package app.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CloneSizeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectMelsaRenFilesActivity activity;

    public CloneSizeCheckListener(SelectMelsaRenFilesActivity selectMelsaRenFilesActivity) {
        this.activity = selectMelsaRenFilesActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SelectMelsaRenFilesActivity owner = this.activity;
        SelectMelsaRenFilesActivity selectMelsaRenFilesActivity = SelectMelsaRenFilesActivity.instance;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (isChecked) {
            // Adding and removing use the same photosSize, so toggling twice is neutral. For
            // example, 300 becomes 350 and then 300 again when photosSize is 50.
            owner.totalSize += owner.photosSize;
        } else if (!isChecked) {
            owner.totalSize -= owner.photosSize;
        }
        Log.e(owner.tag, "clickListeners: ");
        owner.getSelection().photosSelected = isChecked;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The coroutine is queued on the main dispatcher in a scope tied to no lifecycle. Because
        // of that, updateTotalSize on the next line runs before the coroutine body does.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectMelsaRenFilesActivity.PhotoToggleCoroutine(isChecked, owner, null));
        owner.updateTotalSize();
    }
}
