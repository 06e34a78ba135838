/*
 * Shows the video tools screen with a single compressor entry. Taps on that entry are passed to a
 * navigation listener. The fragment also registers a content-pick result handler. The binding is
 * created in onCreateView and must exist before getBinding is used. The labels are refilled from
 * string resources on every resume.
 */
package app.contacts;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.FragmentVideoCompressBinding;
import app.files.ContactExporter;
import app.listeners.NavigationClickListener;
import kotlin.jvm.internal.Intrinsics;

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

public final class VideoCompressFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public FragmentVideoCompressBinding binding;

    /**
     * registerForActivityResult must be called before the fragment is created, and the constructor
     * guarantees that; picked content goes to VideoPickCallback.
     */
    public VideoCompressFragment() {
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult(new ActivityResultContracts.GetContent(), VideoPickCallback.INSTANCE), "registerForActivityResult(...)");
    }

    /**
     * Valid only from onCreateView on; before that the binding is null and this throws
     * UninitializedPropertyAccessException.
     */
    public final FragmentVideoCompressBinding getBinding() {
        FragmentVideoCompressBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is stored before getBinding is first called just below; the inflater comes
        // from the fragment's context, not from the inflater argument.
        binding = FragmentVideoCompressBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
        ConstraintLayout videoCompresser = getBinding().compressorLayout;
        Intrinsics.checkNotNullExpressionValue(videoCompresser, "videoCompresser");
        // Taps on the compressor layout reach NavigationClickListener, with this fragment and kind
        // 6, through ContactExporter's throttled helper.
        ContactExporter.setThrottledClickListener(videoCompresser, new NavigationClickListener(this, 6));
        return getBinding().rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Resources resources = requireContext().getResources();
        // The labels are set on each resume rather than once, so every return to the fragment
        // reloads them from current resources.
        getBinding().titleView.setText(resources.getString(R.string.video_tools));
        getBinding().valueView.setText(resources.getString(R.string.video_compression));
        getBinding().subtitleView.setText(resources.getString(R.string.compress_your_videos_easily));
    }
}
