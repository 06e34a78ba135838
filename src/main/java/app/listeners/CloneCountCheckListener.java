/*
 * Keeps the owning activity's running total in step with the media checkbox. Checking adds
 * mediaSize to totalSize, and unchecking subtracts it. The selection's media flag then mirrors the
 * new state, a MediaToggleCoroutine is launched on the main dispatcher, and the total display is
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

public final class CloneCountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectMelsaRenFilesActivity activity;

    public CloneCountCheckListener(SelectMelsaRenFilesActivity selectMelsaRenFilesActivity) {
        this.activity = selectMelsaRenFilesActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SelectMelsaRenFilesActivity owner = this.activity;
        SelectMelsaRenFilesActivity selectMelsaRenFilesActivity = SelectMelsaRenFilesActivity.instance;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (isChecked) {
            // Adding and subtracting use the same mediaSize, so a check followed by an uncheck
            // restores the total. For example, 100 + 40 - 40 = 100, as long as mediaSize does not
            // change in between.
            owner.totalSize += owner.mediaSize;
        } else if (!isChecked) {
            owner.totalSize -= owner.mediaSize;
        }
        Log.e(owner.tag, "clickListeners: ");
        owner.getSelection().mediaSelected = isChecked;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Launching on the regular Main dispatcher queues the coroutine rather than running it
        // inline, so updateTotalSize on the next line runs before the coroutine body.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectMelsaRenFilesActivity.MediaToggleCoroutine(isChecked, owner, null));
        owner.updateTotalSize();
    }
}
