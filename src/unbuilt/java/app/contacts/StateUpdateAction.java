package app.contacts;

public final class StateUpdateAction extends lambdas.LambdaBase implements functions.Consumer {
    public final VideosFragment fragment;

    @Override
    public Object invoke(Object o) {
        VideoBucketViewModel.ViewState state = (VideoBucketViewModel.ViewState) o;
        // Loaded shows the album list: progress hidden, back handling off so the system back
        // applies.
        if (state instanceof VideoBucketViewModel.ViewState.Loaded) {
            this.fragment.getBinding().progressView.setVisibility(8);
            VideosFragment fragment = this.fragment;
            fragment.backCallback.enabled = false;
            fragment.getBinding().titleText.setText(this.fragment.getString(com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.string.albums));
        } else if (state instanceof VideoBucketViewModel.ViewState.BucketWithVideos) {
            VideoBucketViewModel.ViewState.BucketWithVideos bucketState = (VideoBucketViewModel.ViewState.BucketWithVideos) state;
            int selected = 0;
            for (models.MediaItem item : bucketState.videos) {
                if (item.selected) {
                    selected++;
                }
            }
            // An empty bucket counts as all selected, because 0 equals a size of 0.
            this.fragment.getBinding().selectAllButton.setSelected(selected == bucketState.videos.size());
            this.fragment.getBinding().selectAllButton
                    .setImageResource(selected == bucketState.videos.size()
                    ? com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R.drawable.ic_icon_checked
                    : 2131231222);
            // When a bucket is open the back callback is enabled so back returns to the album list
            // instead of leaving.
            this.fragment.getBinding().progressView.setVisibility(0);
            VideosFragment fragment = this.fragment;
            fragment.backCallback.enabled = true;
            fragment.getBinding().titleText.setText(bucketState.bucket.name);
            this.fragment.totalVideos = bucketState.videos.size();
            // Header text is " name (count)", e.g. " Camera (12)".
            this.fragment.getBinding().countText
                    .setText(androidx.recyclerview.widget.t_2.c(' ').append(bucketState.bucket.name).append(" (").append(bucketState.videos.size())
                    .append(')').toString());
        }
        return values.UnitValue.INSTANCE;
    }

    public StateUpdateAction(VideosFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
