/*
 * Reacts to each BrowserUiState from BrowserViewModel by reshaping the header of
 * ImageBrowserFragment. A Buckets state hides the top bar, disables the fragment's back-press
 * callback and shows the albums title. An Images state shows the top bar with the bucket name and
 * image count, stores the count in bucketSize, and sets the select-all control from the selection
 * flags. Other states change nothing, and Unit is returned in every case.
 */
package app.contacts;

import android.view.View;
import android.util.Log;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import model.FileItem2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BucketStateObserver extends Lambda implements Function1 {
    public final ImageBrowserFragment host;

    public BucketStateObserver(ImageBrowserFragment imageBrowserFragment) {
        super(1);
        this.host = imageBrowserFragment;
    }

    @Override
    public Object invoke(Object obj) {
        BrowserViewModel.BrowserUiState browserUiState = (BrowserViewModel.BrowserUiState) obj;
        if (browserUiState instanceof BrowserViewModel.BrowserUiState.Buckets) {
            this.host.getBinding().topLayout.setVisibility(View.GONE);
            this.host.backPressedCallback.setEnabled(false);
            this.host.getBinding().titleText.setText(this.host.getString(R.string.albums));
            Log.e("TESTTAG", "Bucket LIST11");
        } else if (browserUiState instanceof BrowserViewModel.BrowserUiState.Images) {
            BrowserViewModel.BrowserUiState.Images loaded = (BrowserViewModel.BrowserUiState.Images) browserUiState;
            int selectedCount = 0;
            // Counts the selected images so the select-all control shows checked only when every
            // image is selected. An empty bucket gives 0 == 0, so it also shows checked.
            for (FileItem2 fileItem2 : loaded.images) {
                if (fileItem2.selected) {
                    selectedCount++;
                }
            }
            this.host.getBinding().selection.setSelected(selectedCount == loaded.images.size());
            this.host.getBinding().selection.setImageResource(selectedCount == loaded.images.size() ? R.drawable.ic_icon_checked : R.drawable.ic_icon_unchecked);
            this.host.getBinding().topLayout.setVisibility(View.VISIBLE);
            this.host.bucketSize = loaded.images.size();
            // Produces text such as " Camera (12)" for a bucket named Camera that holds 12 images.
            this.host.getBinding().textSelectAll.setText(new StringBuilder().append(' ').append(loaded.bucket.name).append(" (").append(loaded.images.size()).append(')').toString());
            this.host.getBinding().titleText.setText(loaded.bucket.name);
            Log.e("TESTTAG", "LIST " + loaded.images.size());
        }
        return Unit.INSTANCE;
    }
}
