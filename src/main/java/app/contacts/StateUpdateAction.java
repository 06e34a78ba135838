/*
 * Renders the video browser's view states: a Loaded state returns the screen to the album list
 * header, and a BucketWithVideos state shows one bucket's title, video count and select-all
 * control, computed from the items' selected flags. Other states change nothing.
 */
package app.contacts;

import android.view.View;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class StateUpdateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final VideoBrowserFragment fragment;

    @Override
    public Object invoke(Object o) {
        VideoBrowserViewModel.ViewState state = (VideoBrowserViewModel.ViewState) o;
        // In the album list the selection bar is hidden and backCallback is off; the bucket branch
        // below turns both back on.
        if (state instanceof VideoBrowserViewModel.ViewState.Loaded) {
            this.fragment.getBinding().layoutSelection.setVisibility(View.GONE);
            VideoBrowserFragment fragment = this.fragment;
            fragment.backCallback.setEnabled(false);
            fragment.getBinding().titleText.setText(this.fragment.getString(com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.string.albums));
        } else if (state instanceof VideoBrowserViewModel.ViewState.BucketWithVideos) {
            VideoBrowserViewModel.ViewState.BucketWithVideos bucketState = (VideoBrowserViewModel.ViewState.BucketWithVideos) state;
            // Counts the selected videos so the select-all state reflects the list as posted,
            // which already carries the flags marked from the shared selection.
            int selected = 0;
            for (model.FileItem2 item : bucketState.getVideos()) {
                if (item.selected) {
                    selected++;
                }
            }
            // Checked only when every video is selected: 5 of 5 checks it, 4 of 5 does not, and an
            // empty bucket gives 0 == 0 and shows checked.
            this.fragment.getBinding().selection.setSelected(selected == bucketState.getVideos().size());
            this.fragment.getBinding().selection
                    .setImageResource(selected == bucketState.getVideos().size()
                    ? com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.drawable.ic_icon_checked
                    : R.drawable.ic_icon_unchecked);
            this.fragment.getBinding().layoutSelection.setVisibility(View.VISIBLE);
            VideoBrowserFragment fragment = this.fragment;
            fragment.backCallback.setEnabled(true);
            fragment.getBinding().titleText.setText(bucketState.getVideoBucket().name);
            // The count is kept on the fragment for use outside this observer.
            this.fragment.totalVideos = bucketState.getVideos().size();
            // The label reads e.g. " Camera (12)": a leading space, the bucket name and the video
            // count.
            this.fragment.getBinding().textSelectAll
                    .setText(new StringBuilder().append(' ').append(bucketState.getVideoBucket().name).append(" (").append(bucketState.getVideos().size())
                    .append(')').toString());
        }
        return kotlin.Unit.INSTANCE;
    }

    public StateUpdateAction(VideoBrowserFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
