/*
 * Handles a tap on one CheckableFileAdapter row: it flips that item's selected flag, then makes
 * the item the single selection of the CompressorMenuActivity reached through the listener's
 * target, and refreshes both lists.
 */
package app.adapter;

import android.view.View;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;

import callback.CompressorListener;
import android.util.Log;
import model.FileItem2;

public final class ItemClickListener2 implements View.OnClickListener {
    public final CheckableFileAdapter adapter;
    public final int position;

    public ItemClickListener2(CheckableFileAdapter checkableFileAdapter, int i) {
        this.adapter = checkableFileAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        CheckableFileAdapter fileAdapter = this.adapter;
        int i = this.position;
        fileAdapter.files.get(i).selected = !fileAdapter.files.get(i).selected;
        CompressorListener compressorListener = fileAdapter.listener;
        FileItem2 fileItem2 = fileAdapter.files.get(i);
        // The cast expects the listener's target to be a CompressorMenuActivity; any other target
        // throws ClassCastException.
        CompressorMenuActivity compressorMenuActivity = (CompressorMenuActivity) compressorListener.target;
        compressorMenuActivity.getBinding().actionView.setVisibility(View.VISIBLE);
        StringBuilder sb = new StringBuilder("onSelectFile: FilePath:");
        Log.e("TESTTAG", sb.append(compressorMenuActivity.files.get(i).path).toString());
        // Clears the previous pick before moving selectedPosition, which keeps one selected entry
        // in the activity's list; e.g. with selectedPosition 2 and a tap on 5, entry 2 is cleared
        // and entry 5 is set.
        compressorMenuActivity.files.get(compressorMenuActivity.selectedPosition).selected = false;
        compressorMenuActivity.selectedPosition = i;
        compressorMenuActivity.files.get(i).selected = true;
        compressorMenuActivity.selectedPath = compressorMenuActivity.files.get(i).path;
        compressorMenuActivity.getFileAdapter().notifyDataSetChanged();
        fileAdapter.notifyItemRangeChanged(i, 1, null);
    }
}
