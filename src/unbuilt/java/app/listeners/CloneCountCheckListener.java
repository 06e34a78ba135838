package app.listeners;

import android.util.Log;
import android.widget.CompoundButton;

import com.example.smartswitchfahadnew.activities.SelectMelsaRenFilesActivity;

import f4.Intrinsics;
import yd.CoroutineDispatcher;
import yd.Dispatchers;

/**
 * Media checkbox: the total gains mediaSize when checked and loses it when unchecked, then the
 * selection flag is synced.
 */
public final class CloneCountCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectMelsaRenFilesActivity activity;

    public CloneCountCheckListener(SelectMelsaRenFilesActivity selectMelsaRenFilesActivity) {
        this.activity = selectMelsaRenFilesActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SelectMelsaRenFilesActivity owner = this.activity;
        SelectMelsaRenFilesActivity selectMelsaRenFilesActivity = SelectMelsaRenFilesActivity.instance;
        Intrinsics.t(owner, "this$0");
        // The update is additive, so if checked-change events are repeated or missed, the total
        // drifts away from the real selection.
        if (isChecked) {
            owner.totalSize += owner.mediaSize;
        } else if (!isChecked) {
            owner.totalSize -= owner.mediaSize;
        }
        Log.e(owner.tag, "clickListeners: ");
        owner.getSelection().mediaSelected = isChecked;
        CoroutineDispatcher dispatcher = Dispatchers.a;
        // The follow-up work runs in a main-dispatcher coroutine; updateTotalSize below does not
        // wait for it to finish.
        v9.b_2.m(yd.z_2.a(be.o_2.a), null, null, new SelectMelsaRenFilesActivity.MediaToggleCoroutine(isChecked, owner, null), 3, null);
        owner.updateTotalSize();
    }
}
