/*
 * Keeps the selection screen's running count in step with a check box. Checking adds the screen's
 * current item count, and unchecking subtracts it. An auto-switch coroutine is then launched and
 * the selection is refreshed.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class SelectedFilesCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectMelsaRenFilesActivity activity;

    public SelectedFilesCheckListener(SelectMelsaRenFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SelectMelsaRenFilesActivity selectActivity = this.activity;
        SelectMelsaRenFilesActivity instance = SelectMelsaRenFilesActivity.instance;
        Intrinsics.checkNotNullParameter(selectActivity, "this$0");
        // Adds or removes this item's count from the running total
        int total;
        if (isChecked) {
            // Example: with selectedCount 3 and itemCount 5, checking gives 8 and unchecking
            // brings it back to 3. This holds only if itemCount is unchanged between the two
            // events.
            total = selectActivity.selectedCount + selectActivity.itemCount;
            selectActivity.selectedCount = total;
        } else if (!isChecked) {
            total = selectActivity.selectedCount - selectActivity.itemCount;
            selectActivity.selectedCount = total;
        }

        // The dispatcher read is unused. The coroutine runs on the main dispatcher.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // A new scope is made on each change, so the coroutine is not tied to the activity's
        // lifecycle and is not cancelled with it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectMelsaRenFilesActivity.AutoSwitchCoroutine(isChecked, selectActivity, null));
        // refreshSelection runs before the coroutine body, because the launch is only queued on
        // the main dispatcher.
        selectActivity.refreshSelection();
    }
}
