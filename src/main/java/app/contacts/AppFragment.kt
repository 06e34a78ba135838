/*
 * Lists the installed apps that are not system apps and offers them for selection and sending. A
 * coroutine scans the packages on the IO dispatcher, looks up each APK through StorageUtil, and
 * collects rows and their total size in local variables. On the main thread those results are
 * copied into appItems and totalAppsSize, the empty-state views are set, and the ShareFileAdapter
 * and the select-all toggle are attached. Checking a row toggles that item in the activity-scoped
 * FileViewModel. A stored premium flag, read before the scan finishes, decides whether the
 * selection toggle or the premium button is shown.
 */
package app.contacts

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ShareFileAdapter
import app.binding.FragmentAppBinding
import app.utils.ClickUtils
import app.files.DebouncedClickListener
import listener.FileSelectionListener
import model.FileItem2
import app.utils.StorageUtil
import viewmodels.FileViewModel
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppFragment : Fragment(), FileSelectionListener {

    /**
     * Scoped to the host activity, so the selection lives on in any fragment of the same activity
     * and outlasts this fragment's view.
     */
    val viewModel: FileViewModel by activityViewModels()


    /**
     * Found in the host activity's layout, not in this fragment's, and stays null if the activity
     * has no view with that id.
     */
    private var sendButtonContainer: ConstraintLayout? = null
    lateinit var binding: FragmentAppBinding
    /**
     * The adapter's backing list; it is filled only on the main thread, after each scan ends.
     */
    @JvmField
    val appItems = ArrayList<FileItem2>()
    @JvmField
    val selectedApps = ArrayList<FileItem2>()
    /**
     * Sum in bytes of every APK whose length is positive; for example, APKs of 10,000 and 25,000
     * bytes give 35,000. It stays 0 until the first scan finishes.
     */
    var totalAppsSize:Long = 0L

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val binding = inflater.inflate(R.layout.fragment_app, container, false)
        this.binding = FragmentAppBinding.bind(binding)

        sendButtonContainer = requireActivity().findViewById(R.id.btnSend)

        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched on viewLifecycleOwner, so the scan is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val scannedItems = ArrayList<FileItem2>()
            var scannedSize = 0L
            // If the fragment is detached, context is null, packages is null, the loop is skipped
            // and the list is shown as empty.
            val pm = context?.packageManager
            // MATCH_UNINSTALLED_PACKAGES also returns apps that were removed but kept their data.
            val packages = pm?.getInstalledApplications(
                PackageManager.MATCH_UNINSTALLED_PACKAGES or
                        PackageManager.GET_SHARED_LIBRARY_FILES or
                        PackageManager.GET_META_DATA
            )

            packages?.let {
                Log.d("TAG121", "loadApps: " + it.size)
                for (appInfo in it) {
                    try {
                        // Skip system apps
                        if (((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM)) {
                            continue
                        }
                        val apkFile = context?.let { ct ->

                            StorageUtil.getApkFile(ct, appInfo.packageName)
                        }
                        Log.e("apkFile", "loadApps: " + appInfo.packageName)
                        // apkSize is null only when apkFile is null; File.length() gives 0 for a
                        // missing file.
                        val apkSize = apkFile?.length()
                        Log.e("TESTTAG", "APK PATH: ${apkFile?.path}")
                        if (apkSize != null) {
                            if (apkFile != null) {
                                apkFile.path?.let {

                                    // Results are collected in a local list on the IO thread and
                                    // copied into appItems after the Main switch, so the adapter
                                    // never sees the list while it is still growing.
                                    scannedItems.add(
                                        FileItem2(
                                            appInfo.loadLabel(pm!!).toString(),
                                            it,
                                            StorageUtil.formatSize(apkSize),
                                            "Apps", appInfo
                                        )
                                    )
                                }
                            }
                        }
                        // An APK of zero length still gets a row but adds nothing to the total.
                        if (apkSize != null) {
                            if (apkSize > 0) {
                                scannedSize += apkSize
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        // Ignora errore
                    }
                }
            }
            appItems.let {list->
            withContext(Dispatchers.Main) {
                // Clearing before addAll makes a repeated scan replace the list instead of
                // appending duplicates.
                appItems.clear()
                appItems.addAll(scannedItems)
                totalAppsSize = scannedSize


                   // An empty result shows noItemFound and hides topLayout and layoutMain; any
                   // result does the reverse.
                   binding.noItemFound.visibility = if (appItems.isNullOrEmpty()){
                       View.VISIBLE
                   }else{
                       View.GONE
                   }

                binding.topLayout.visibility = if (appItems.isNullOrEmpty()){
                    View.GONE
                }else{
                    View.VISIBLE
                }


                binding.layoutMain.visibility = if (appItems.isNullOrEmpty()){
                    View.GONE
                }else{
                    View.VISIBLE
                }

                // getString and the adapter's fragment reference need the fragment to be attached.
                if (isAdded) {
                    with(binding) {
                        appItems.apply {
                            if (isEmpty()){
                                binding.emptyList.visibility = View.VISIBLE
                                binding.recycleView.visibility = View.GONE
                            }else{
                                binding.emptyList.visibility = View.GONE
                                binding.recycleView.visibility = View.VISIBLE
                            }
                        }


                        // A new adapter is built over appItems itself, not over a copy, after
                        // every scan.
                        val adapter =
                            ShareFileAdapter(false,appItems, this@AppFragment, object : CheckAction,
                                CheckAction2 {
                                // Redraws the whole list so every checkbox shows the new state.
                                override fun onCheckAction(adapter: ShareFileAdapter, position:Int) {
                                    adapter.notifyDataSetChanged()
                                }

                                override fun onCheckedFilePath(
                                    path: String?,
                                    fileInfo: FileItem2?
                                ) {
                                    // This toggles the item: it is removed if the view model
                                    // already holds it and added otherwise, so membership depends
                                    // on FileItem2 equality.
                                    fileInfo?.let { file ->
                                        if (!viewModel.selectedItems.contains(file)) {
                                            viewModel.updateSelection(file, true)
                                        } else {
                                            viewModel.updateSelection(file, false)
                                        }
                                    }

                                    // Both counters return to zero after every toggle.
                                    viewModel.tempAllSizeWithoutZip = 0
                                    viewModel.tempAllFileWithoutZip = 0
                                }


                            })
                        with(ClickUtils) {
                            // setDebouncedClickListener is taken from the ClickUtils scope opened
                            // by with.
                            binding.selection.setDebouncedClickListener {
                                SelectItemToggleAction(this@AppFragment, adapter).invoke()
                            }
                        }


                        binding.recycleView.layoutManager = LinearLayoutManager(context)
                        binding.recycleView.adapter = adapter
                        // With 12 apps this shows the apps string followed by "(12)".
                        binding.appsCount.text = "${getString(R.string.apps)} (${appItems.size})"
                    }
                }
                // The spinner is hidden even when the fragment is no longer attached.
                binding.progressBar.visibility = View.GONE
            }}
        }
        // This runs on the main thread right after the launch, so the premium views are set before
        // the scan results arrive.
        val sharedPreferences =
            requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        val isAdFree = sharedPreferences.getBoolean("is_premium", false)
        // textSelectAll is visible in both branches; only the selection toggle and the premium
        // button swap.
        if (isAdFree) {
            binding.selection.visibility = View.VISIBLE
            binding.premium.visibility = View.GONE
            binding.textSelectAll.visibility = View.VISIBLE

        } else {
            binding.selection.visibility = View.GONE

            binding.textSelectAll.visibility = View.VISIBLE
            binding.premium.visibility = View.VISIBLE
        }
        binding.premium.setOnClickListener(
            DebouncedClickListener(1000) {
                startActivity(
                    Intent(
                        requireContext(),
                        RemoveAdsActivity::class.java
                    )
                )

            }
        )

    }

    /**
     * Selection is handled by the adapter's onCheckedFilePath callback, not here.
     */
    override fun onFileSelected(position: Int, path: String) {

    }

    override fun onResume() {
        super.onResume()
        // On each resume the activity's send container is shown again; nothing happens if it was
        // not found.
        sendButtonContainer?.visibility = View.VISIBLE

    }
}
