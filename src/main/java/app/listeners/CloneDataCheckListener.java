/*
 * Mirrors the logs checkbox into the owning activity. Each toggle adds logsSize to totalSize or
 * takes it away, stores the state in the selection's logs flag, queues a LogToggleCoroutine on the
 * main thread, and refreshes the shown total.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CloneDataCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectMelsaRenFilesActivity activity;

    public CloneDataCheckListener(SelectMelsaRenFilesActivity selectMelsaRenFilesActivity) {
        this.activity = selectMelsaRenFilesActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SelectMelsaRenFilesActivity owner = this.activity;
        SelectMelsaRenFilesActivity selectMelsaRenFilesActivity = SelectMelsaRenFilesActivity.instance;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (isChecked) {
            // The same logsSize is added on check and removed on uncheck. For example, a total of
            // 500 with logs of 20 goes to 520 and back to 500.
            owner.totalSize += owner.logsSize;
        } else if (!isChecked) {
            owner.totalSize -= owner.logsSize;
        }
        owner.getSelection().logsSelected = isChecked;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The coroutine runs in a new scope bound only to the main dispatcher. It is queued, not
        // run inline, so the total is refreshed on the next line first.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectMelsaRenFilesActivity.LogToggleCoroutine(owner, isChecked, null));
        owner.updateTotalSize();
    }
}
