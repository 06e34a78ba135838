/*
 * Builds the home menu screen. onCreateView inflates the layout and checks that every child view
 * exists, then keeps them in a FragmentMainMenuBinding. It also grabs the host activity's ad
 * container, posts a repeating storage task, fills the storage progress bar and attaches throttled
 * click listeners to the tiles. onResume hides the ad banner for premium users and reapplies the
 * localized texts. It then starts PermissionContactsCoroutine on the IO dispatcher. Both binding
 * and banner must be set in onCreateView before onResume or setLocalizedTexts runs.
 */
package app.contacts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.binding.FragmentMainMenuBinding;
import app.files.ContactExporter;
import app.files.StorageUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.ClickActionListener;
import app.listeners.MenuClickListener2;

public final class MainMenuFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Holds the inflated views. It is assigned in onCreateView and read through getBinding, which
     * throws while it is still null.
     */
    public FragmentMainMenuBinding binding;

    /**
     * The ad container belongs to the host activity's layout (R.id.adLayout), not to this
     * fragment's view. onResume hides it for premium users.
     */
    public RelativeLayout banner;

    @Override
    @SuppressLint("MissingInflatedId")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_main_menu, container, false);
        // Each lookup throws a NullPointerException naming the missing ID. A layout without any of
        // these views therefore fails here rather than on first use.
        Button btnUpgrade = requireChildView(view, R.id.btnUpgrade);
        ConstraintLayout cardViewSend = requireChildView(view, R.id.cardViewSend);
        ConstraintLayout clProg = requireChildView(view, R.id.clProg);
        ConstraintLayout clReceive = requireChildView(view, R.id.clReceive);
        ConstraintLayout compressorLayout = requireChildView(view, R.id.compressor_layout);
        ImageView constraint1 = requireChildView(view, R.id.constraint1);
        View dummyLayoutBalancing = requireChildView(view, R.id.dummylayoutbalancing);
        TextView gowithadsfree = requireChildView(view, R.id.gowithadsfree);
        ImageView iconUpload = requireChildView(view, R.id.icon_upload);
        ImageView imageView13 = requireChildView(view, R.id.imageView13);
        ImageView imageView14 = requireChildView(view, R.id.imageView14);
        ImageView imageView15 = requireChildView(view, R.id.imageView15);
        ImageView imageView4 = requireChildView(view, R.id.imageView4);
        ImageView imageView6 = requireChildView(view, R.id.imageView6);
        ImageView imageView8 = requireChildView(view, R.id.imageView8);
        ConstraintLayout ivBackgroundMelsaRen = requireChildView(view, R.id.ivBackgroundMelsaRen);
        ImageView ivMelsaRen = requireChildView(view, R.id.ivMelsaRen);
        ConstraintLayout melsaRen = requireChildView(view, R.id.melsaRen);
        TextView phoneselecttext = requireChildView(view, R.id.phoneselecttext);
        TextView phoneselecttext1 = requireChildView(view, R.id.phoneselecttext1);
        TextView phoneselecttext2 = requireChildView(view, R.id.phoneselecttext2);
        TextView phonetext = requireChildView(view, R.id.phonetext);
        TextView phonetext1 = requireChildView(view, R.id.phonetext1);
        TextView phonetext2 = requireChildView(view, R.id.phonetext2);
        ConstraintLayout premiumCard = requireChildView(view, R.id.premium_card);
        TextView price = requireChildView(view, R.id.price);
        ProgressBar progressBar4 = requireChildView(view, R.id.progressBar4);
        ConstraintLayout sectionSmartswitch = requireChildView(view, R.id.section_smartswitch);
        TextView subToPrem = requireChildView(view, R.id.sub_to_prem);
        TextView textView32 = requireChildView(view, R.id.textView32);
        TextView textView33 = requireChildView(view, R.id.textView33);
        TextView textView34 = requireChildView(view, R.id.textView34);
        TextView textView39 = requireChildView(view, R.id.textView39);
        TextView textView6 = requireChildView(view, R.id.textView6);
        TextView textView802 = requireChildView(view, R.id.textView802);
        TextView textView803 = requireChildView(view, R.id.textView803);
        TextView textView82 = requireChildView(view, R.id.textView82);
        TextView textView83 = requireChildView(view, R.id.textView83);
        TextView tvFreeSizePercentage = requireChildView(view, R.id.tvFreeSizePercentage);
        TextView tvMainFeature = requireChildView(view, R.id.tv_mainFeature);
        TextView tvPro = requireChildView(view, R.id.tv_pro);
        TextView tvSectionSmartswitch = requireChildView(view, R.id.tv_section_smartswitch);
        TextView tvStorage = requireChildView(view, R.id.tvStorage);
        TextView tvTotalSize = requireChildView(view, R.id.tvTotalSize);

        // The cast needs the root of fragment_main_menu to be a ConstraintLayout, or a
        // ClassCastException is thrown. getBinding fails until this assignment has run.
        binding = new FragmentMainMenuBinding(
                (ConstraintLayout) view,
                btnUpgrade,
                cardViewSend,
                clProg,
                clReceive,
                compressorLayout,
                constraint1,
                dummyLayoutBalancing,
                gowithadsfree,
                iconUpload,
                imageView13,
                imageView14,
                imageView15,
                imageView4,
                imageView6,
                imageView8,
                ivBackgroundMelsaRen,
                ivMelsaRen,
                melsaRen,
                phoneselecttext,
                phoneselecttext1,
                phoneselecttext2,
                phonetext,
                phonetext1,
                phonetext2,
                premiumCard,
                price,
                progressBar4,
                sectionSmartswitch,
                subToPrem,
                textView32,
                textView33,
                textView34,
                textView39,
                textView6,
                textView802,
                textView803,
                textView82,
                textView83,
                tvFreeSizePercentage,
                tvMainFeature,
                tvPro,
                tvSectionSmartswitch,
                tvStorage,
                tvTotalSize
        );
        // With no host activity, or no adLayout view in it, checkNotNull throws. The cast also
        // needs that view to be a RelativeLayout.
        ViewGroup viewGroup = this.getActivity() != null ? (ViewGroup) this.getActivity().findViewById(R.id.adLayout) : null;
        Intrinsics.checkNotNull(viewGroup);
        this.banner = (RelativeLayout) viewGroup;

        Handler handler = new Handler();
        // The task receives the handler and the holder that references it
        Ref.ObjectRef<Runnable> taskRef = new Ref.ObjectRef<>();
        taskRef.element = new TaskRunnable(this, handler, taskRef, 0);
        getBinding().tvTotalSize.setText(StorageUtils.companion.getTotalStorage());
        getBinding().tvStorage.setText(StorageUtils.companion.getUsedStorage());
        // A no-argument Handler uses the looper of the current thread, here the main thread. The
        // posted task therefore runs only after onCreateView returns, and taskRef.element is
        // already set by then.
        handler.post(taskRef.element);
        getBinding().tvTotalSize.setText(StorageUtils.companion.getTotalStorage());
        getBinding().tvStorage.setText(StorageUtils.companion.getUsedStorage());

        // Used share of the data partition, both sizes scaled to the same unit
        long freeSpace = 0;
        StatFs stats = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = stats.getBlockSizeLong();
        long availableBlocks = stats.getAvailableBlocksLong();
        // Free bytes are block size times available blocks. StatFs counts only blocks usable by
        // apps, which can be fewer than all free blocks.
        freeSpace = blockSize * availableBlocks;
        int shiftCount = 0;
        // The loop divides by 1024 at most three times and stops once the value is below 1024. For
        // example, 5,368,709,120 bytes becomes 5,242,880, then 5,120, then 5, with shiftCount 3.
        // Integer division drops the fraction, so 5.9 units counts as 5.
        while (freeSpace >= 1024 && shiftCount < 3) {
            freeSpace /= 1024;
            shiftCount++;
        }
        float freeMemory = (float) freeSpace;

        long totalSize = 0;
        StatFs stats2 = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize2 = stats2.getBlockSizeLong();
        long totalBlocks = stats2.getBlockCountLong();
        totalSize = blockSize2 * totalBlocks;
        int shiftCount2 = 0;
        // The total is divided exactly as many times as the free value, so both share a unit. For
        // example, 68,719,476,736 bytes with shiftCount 3 becomes 64.
        while (shiftCount2 < shiftCount) {
            totalSize /= 1024;
            shiftCount2++;
        }
        // With 5 free of 64, 5/64 × 100 = 7.8, which truncates to 7, so 93 % is shown. Truncating
        // the free share rounds the used share up.
        int usedPercentage = 100 - (int) ((freeMemory / (float) totalSize) * 100);
        // With a maximum of 100, the percentage maps straight onto the bar.
        getBinding().progressBar4.setMax(100);
        getBinding().progressBar4.setProgress(usedPercentage);
        getBinding().tvFreeSizePercentage.setText(usedPercentage + " %");

        Log.e("TAG", "onCreateView: " + RemoveAdsActivity.getPremiumStatus());

        // ContactExporter wraps each listener so repeated taps are throttled. The integer passed
        // with the fragment is a constructor argument of the listener and is not read in this
        // class.
        ContactExporter.setThrottledClickListener(getBinding().btnUpgrade, new MenuClickListener2(this, 5));
        ContactExporter.setThrottledClickListener(getBinding().compressorLayout, new ClickActionListener(this, 3));
        ContactExporter.setThrottledClickListener(getBinding().melsaRen, new ActivityClickListener2(this, 6));
        ContactExporter.setThrottledClickListener(getBinding().cardViewSend, new ActivityClickListener(this, 5));
        ContactExporter.setThrottledClickListener(getBinding().clReceive, new app.listeners.HomeClickListener(this, 6));

        return (View) this.getBinding().root;
    }

    @Override
    public void onResume() {
        super.onResume();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String TAG = "is_premium";
        // The premium flag comes from the my_prefs preferences file. When it is false, nothing
        // here changes the banner, so a banner hidden earlier is never made visible again by this
        // method.
        if (requireContext.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).getBoolean(TAG, false)) {
            // banner is assigned in onCreateView, which runs before onResume for a fragment that
            // has a view. This guard only fires if that assignment never happened.
            if (banner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("banner");
            }
            banner.setVisibility(View.GONE);
        }
        // The strings are fetched again on every resume, so the texts follow the resources of the
        // current configuration.
        setLocalizedTexts(this);
        Context contextOrNull = getContext();
        String status;
        // getContext returns null once the fragment is detached. In that case no scan is launched
        // and only a log line is written.
        if (contextOrNull == null) {
            status = "Context is null in onResume";
        } else {
            // The job is bound to the view lifecycle and runs on the IO pool because it queries
            // storage and contacts. The coroutine body never suspends, so cancelling the scope
            // only stops a run that has not started yet.
            LifecycleCoroutineScope lifecycleScopeOf = LifecycleOwnerKt.getLifecycleScope(this.getViewLifecycleOwner());
            CoroutineDispatcher dispatcherForBackgroundWork = Dispatchers.getIO();
            BuildersKt.launch(lifecycleScopeOf, dispatcherForBackgroundWork, CoroutineStart.DEFAULT,
                    new PermissionContactsCoroutine(contextOrNull, this, null));
            status = "ONRESUME";
        }
        String TAG2 = "TESTTAG";
        Log.e(TAG2, status);

    }


    /**
     * Fails with UninitializedPropertyAccessException before onCreateView has assigned binding,
     * instead of returning null.
     */
    public final FragmentMainMenuBinding getBinding() {
        FragmentMainMenuBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    /**
     * The fragment argument only supplies the Resources, while every view comes from this
     * instance's binding. This means the method can run only after onCreateView.
     */
    public final void setLocalizedTexts(Fragment fragment) {
        Resources resources = fragment.requireContext().getResources();

        // Send Card
        getBinding().sendTitle.setText(resources.getString(R.string.send));
        getBinding().sendDescription.setText(resources.getString(R.string.transfer_your_data));

        // Receive Card
        getBinding().receiveTitle.setText(resources.getString(R.string.receive));
        getBinding().receiveDescription.setText(resources.getString(R.string.receive_your_data));

        // Phone Clone
        getBinding().melsaRenTitle.setText(resources.getString(R.string.phone_clone));
        getBinding().melsaRenDescription.setText(resources.getString(R.string.migrate_all_data));

        // Compressor
        getBinding().videoCompressTitle.setText(resources.getString(R.string.video_compress));
        getBinding().optimizeStorageText.setText(resources.getString(R.string.optimize_storage));

        // Section Header
        getBinding().tvSectionSmartswitch.setText(resources.getString(R.string.share_files_seamlessly));

        // Upgrade Section (main)
        getBinding().tvMainFeature.setText(resources.getString(R.string.main_feature));
        getBinding().tvPro.setText(resources.getString(R.string.upgrade_to_pro));
        getBinding().moreFeaturesText.setText(resources.getString(R.string.more_features));

        // Premium Card Section
        getBinding().subToPrem.setText(resources.getString(R.string.subscribe_to_premium));
        getBinding().gowithadsfree.setText(resources.getString(R.string.go_with_ads_free_experience_n_amp_access_to_all_features));
        getBinding().btnUpgrade.setText(resources.getString(R.string.subscribe));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Log.e("TESTTAG", "onVIEW");
    }

    // Looks up a child of the inflated layout and fails with the resource name when it is absent
    private static <T extends View> T requireChildView(View root, int id) {
        T child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            // getResourceName gives the package:type/name form used in the message. It throws
            // Resources.NotFoundException for an unknown ID.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

}
