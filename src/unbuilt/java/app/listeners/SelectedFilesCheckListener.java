package app.listeners;

import android.widget.CompoundButton;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import coroutines.CoroutineScopeProvider;
import coroutines.Dispatchers;
import coroutines.MainDispatcher;
import launchers.CoroutineLauncher;
import nullchecks.Intrinsics;
import threadcontext.DispatchContext;

/**
 * Updates the selection total when a category checkbox is toggled.
 */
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
        // itemCount is added when checked and subtracted when unchecked. For example, 10 plus an
        // item count of 4 gives 14, and unchecking returns it to 10. Nothing stops the total from
        // going below zero.
        if (isChecked) {
            total = selectActivity.selectedCount + selectActivity.itemCount;
            selectActivity.selectedCount = total;
        } else if (!isChecked) {
            total = selectActivity.selectedCount - selectActivity.itemCount;
            selectActivity.selectedCount = total;
        }

        // The dispatcher read is unused. The coroutine runs on DispatchContext.dispatcher.
        MainDispatcher mainDispatcher = Dispatchers.main;
        CoroutineLauncher.launch(CoroutineScopeProvider.createScope(DispatchContext.dispatcher), null, null, new SelectMelsaRenFilesActivity.AutoSwitchCoroutine(isChecked, selectActivity, null), 3, null);
        // Runs at once and does not wait for the launched coroutine.
        selectActivity.refreshSelection();
    }
}
