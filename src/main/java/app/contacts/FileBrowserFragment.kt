/*
 * Shows device storage usage and lets the user browse folders or MediaStore document lists and
 * select files into an activity-scoped FileViewModel. onResume checks storage access and then
 * either reveals the content and fills the storage gauges through updateStorageInfo, or shows the
 * permission panel. Folder browsing goes through loadFiles, which fills the shared fileList from
 * one directory, and showFiles, which binds fileList to a ShareFileAdapter and restores check
 * marks from the view model. The back callback walks currentPath up one folder at a time. The
 * nested task classes are coroutine bodies that refill fileList from MediaStore queries by MIME
 * type, store each cursor in the shared cursor field, and finish on the main thread with the same
 * visibility updates.
 */
package app.contacts

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ShareFileAdapter
import app.binding.ProfileScreenBinding
import app.callbacks.ClickHandler
import app.files.BackupPaths
import app.files.DebouncedClickListener
import listener.FileSelectionListener
import app.files.PrefsStore
import app.listeners.ActionClickListener
import app.listeners.ActionClickListener2
import app.listeners.ChoiceClickListener
import app.listeners.ZipClickListener
import app.listeners.CrashReportObserver
import app.listeners.MainClickListener
import app.listeners.MenuClickListener
import app.listeners.MultiClickListener
import app.listeners.NavClickListener
import model.FileItem2
import app.utils.StorageUtil
import viewmodels.FileViewModel
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R
import java.io.File
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.util.Comparator
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Implements FileSelectionListener, so a host can push a chosen folder into onFileSelected. The
 * framework calls onCreateView, then onViewCreated, then onResume, and every method that touches
 * binding relies on onCreateView having run first. The nested task classes reach into fileList,
 * cursor, projection and binding directly, so this class owns all the state they change.
 */
class FileBrowserFragment : Fragment(), FileSelectionListener {

    /**
     * Assigned once per view in onCreateView. Any access before that throws
     * UninitializedPropertyAccessException, so the listeners and nested tasks only work while a
     * view exists.
     */
    lateinit var binding: ProfileScreenBinding
    /**
     * Nullable reference into the activity's layout. It is null when the activity has no btnSend
     * view, and every use goes through ?., so in that case the visibility change is skipped.
     */
    private var sendLayout: ConstraintLayout? = null
    @JvmField
    var adLoader: PrefsStore? = null
    /**
     * Written by each nested scan or loader before it reads rows. Because it is one shared field,
     * it holds whichever cursor was opened last, and by the time a task finishes, use has already
     * closed that cursor.
     */
    lateinit var cursor: Cursor

    /**
     * Inflates fragment_document without attaching it, because the fragment manager attaches the
     * returned view itself. Attaching it here as well would make that later add throw, since a
     * view can have only one parent.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_document, container, /* attachToRoot= */ false
        )
        // Every lookup follows the same pattern. findViewById returns null when the id is absent,
        // and the elvis branch throws a NullPointerException naming the id, so a layout missing
        // any of these views fails here at creation rather than at first use. The cast to the
        // nullable type still throws ClassCastException if the id belongs to a view of another
        // type.
        val constraintLayout2 =
            root.findViewById(R.id.constraintLayout2) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.constraintLayout2
                        )
                    )
                )
        val emptylist =
            root.findViewById(R.id.emptyList) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.emptyList
                        )
                    )
                )
        val grantpermission =
            root.findViewById(R.id.grantpermission) as AppCompatButton?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.grantpermission
                        )
                    )
                )
        val imageView12 =
            root.findViewById(R.id.imageView12) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.imageView12
                        )
                    )
                )
        val imgNoItem =
            root.findViewById(R.id.imgNoItem) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.imgNoItem
                        )
                    )
                )
        val ivDoc =
            root.findViewById(R.id.iv_doc) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.iv_doc
                        )
                    )
                )
        val ivExcel =
            root.findViewById(R.id.iv_excel) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.iv_excel
                        )
                    )
                )
        val ivImages =
            root.findViewById(R.id.iv_images) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.iv_images
                        )
                    )
                )
        val ivPdf =
            root.findViewById(R.id.iv_pdf) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.iv_pdf
                        )
                    )
                )
        val ivPpt =
            root.findViewById(R.id.iv_ppt) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.iv_ppt
                        )
                    )
                )
        val ivStorage =
            root.findViewById(R.id.iv_storage) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.iv_storage
                        )
                    )
                )
        val ivText =
            root.findViewById(R.id.iv_text) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.iv_text
                        )
                    )
                )
        val ivZip =
            root.findViewById(R.id.iv_zip) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.iv_zip
                        )
                    )
                )
        val layoutDoc =
            root.findViewById(R.id.layout_doc) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.layout_doc
                        )
                    )
                )
        val layoutExcel =
            root.findViewById(R.id.layout_excel) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.layout_excel
                        )
                    )
                )
        val layoutFile =
            root.findViewById(R.id.layout_file) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.layout_file
                        )
                    )
                )
        val layoutPdf =
            root.findViewById(R.id.layout_pdf) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.layout_pdf
                        )
                    )
                )
        val layoutPpt =
            root.findViewById(R.id.layout_ppt) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.layout_ppt
                        )
                    )
                )
        val layoutStorage =
            root.findViewById(R.id.layout_storage) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.layout_storage
                        )
                    )
                )
        val layoutText =
            root.findViewById(R.id.layout_text) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.layout_text
                        )
                    )
                )
        val layoutZip =
            root.findViewById(R.id.layout_zip) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.layout_zip
                        )
                    )
                )
        val noItemFound =
            root.findViewById(R.id.noItemFound) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.noItemFound
                        )
                    )
                )
        val permissionLayout =
            root.findViewById(R.id.permissionLayout) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.permissionLayout
                        )
                    )
                )
        val premium =
            root.findViewById(R.id.premium) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.premium
                        )
                    )
                )
        val progressBar =
            root.findViewById(R.id.progressBar) as ProgressBar?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.progressBar
                        )
                    )
                )
        val progressMemoryUsage =
            root.findViewById(R.id.progressMemoryUsage) as LinearProgressIndicator?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.progressMemoryUsage
                        )
                    )
                )
        val recycleView =
            root.findViewById(R.id.recycleView) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.recycleView
                        )
                    )
                )
        val scroll =
            root.findViewById(R.id.scroll) as ScrollView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.scroll
                        )
                    )
                )
        val selection =
            root.findViewById(R.id.selection) as ImageView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.selection
                        )
                    )
                )
        val tabLayoutContainer =
            root.findViewById(R.id.tabLayoutContainer) as FrameLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tabLayoutContainer
                        )
                    )
                )
        val textSelectAll =
            root.findViewById(R.id.textSelectAll) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.textSelectAll
                        )
                    )
                )
        val textView43 =
            root.findViewById(R.id.textView43) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.textView43
                        )
                    )
                )
        val textView44 =
            root.findViewById(R.id.textView44) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.textView44
                        )
                    )
                )
        val topLayout =
            root.findViewById(R.id.top_layout) as ConstraintLayout?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.top_layout
                        )
                    )
                )
        val tvDoc =
            root.findViewById(R.id.tv_doc) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_doc
                        )
                    )
                )
        val tvDocSize =
            root.findViewById(R.id.tv_doc_size) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_doc_size
                        )
                    )
                )
        val tvExcel =
            root.findViewById(R.id.tv_excel) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_excel
                        )
                    )
                )
        val tvExcelSize =
            root.findViewById(R.id.tv_excel_size) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_excel_size
                        )
                    )
                )
        val tvImages =
            root.findViewById(R.id.tv_images) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_images
                        )
                    )
                )
        val tvImagesSize =
            root.findViewById(R.id.tv_images_size) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_images_size
                        )
                    )
                )
        val tvPdf =
            root.findViewById(R.id.tv_pdf) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_pdf
                        )
                    )
                )
        val tvPdfSize =
            root.findViewById(R.id.tv_pdf_size) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_pdf_size
                        )
                    )
                )
        val tvPpt =
            root.findViewById(R.id.tv_ppt) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_ppt
                        )
                    )
                )
        val tvPptSize =
            root.findViewById(R.id.tv_ppt_size) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_ppt_size
                        )
                    )
                )
        val tvStorage =
            root.findViewById(R.id.tv_storage) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_storage
                        )
                    )
                )
        val tvStorageSize =
            root.findViewById(R.id.tv_storage_size) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_storage_size
                        )
                    )
                )
        val tvText =
            root.findViewById(R.id.tv_text) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_text
                        )
                    )
                )
        val tvTextSize =
            root.findViewById(R.id.tv_text_size) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_text_size
                        )
                    )
                )
        val tvZip =
            root.findViewById(R.id.tv_zip) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_zip
                        )
                    )
                )
        val tvZipSize =
            root.findViewById(R.id.tv_zip_size) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.tv_zip_size
                        )
                    )
                )
        // The root is cast to ConstraintLayout, so fragment_document must have a ConstraintLayout
        // as its top element. The arguments are positional and have to follow
        // ProfileScreenBinding's constructor parameter order; swapping two views of the same type
        // would compile but bind them the wrong way round.
        binding = ProfileScreenBinding(
            root as ConstraintLayout,
            constraintLayout2,
            emptylist,
            grantpermission,
            imageView12,
            imgNoItem,
            ivDoc,
            ivExcel,
            ivImages,
            ivPdf,
            ivPpt,
            ivStorage,
            ivText,
            ivZip,
            layoutDoc,
            layoutExcel,
            layoutFile,
            layoutPdf,
            layoutPpt,
            layoutStorage,
            layoutText,
            layoutZip,
            noItemFound,
            permissionLayout,
            premium,
            progressBar,
            progressMemoryUsage,
            recycleView,
            scroll,
            selection,
            tabLayoutContainer,
            textSelectAll,
            textView43,
            textView44,
            topLayout,
            tvDoc,
            tvDocSize,
            tvExcel,
            tvExcelSize,
            tvImages,
            tvImagesSize,
            tvPdf,
            tvPdfSize,
            tvPpt,
            tvPptSize,
            tvStorage,
            tvStorageSize,
            tvText,
            tvTextSize,
            tvZip,
            tvZipSize,
        )

        // Looked up in the host activity's hierarchy rather than in root, because the button sits
        // outside this fragment's layout. requireActivity does not throw here, since onCreateView
        // only runs while the fragment is attached.
        sendLayout = requireActivity().findViewById(R.id.btnSend) as ConstraintLayout?

        binding.playButton.setOnClickListener(MenuClickListener(this, 5))

        // rootView is the inflated root passed first to the binding, so the framework receives the
        // layout whose children were just looked up.
        return binding.rootView
    }

    /**
     * Runs on every return to the foreground, so a permission change made in system settings while
     * the fragment was paused takes effect without recreating it. Each branch either reveals the
     * content and refreshes the storage figures, or shows the permission panel.
     */
    override fun onResume() {
        super.onResume()
        // From API 30, broad file access comes from the all-files-access setting, which
        // isExternalStorageManager reports. The runtime READ and WRITE permissions are not checked
        // on this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // For Android 11 and above
            if (Environment.isExternalStorageManager()) {
                startTheNewMethod()
            } else {
               showWithoutPermission()
            }
        }else{
            // Below API 30, both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must be granted;
            // having only one of them leads to the permission panel.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                startTheNewMethod()
            } else {
                showWithoutPermission()
            }
        }

        // The callback is tied to viewLifecycleOwner, so the dispatcher drops it when the view is
        // destroyed. onPause removes it and this line adds it again, which keeps it the most
        // recently added callback, the first one the dispatcher tries.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

    }

    /**
     * Shows the content area and the activity's send button, hides the permission panel, then
     * refreshes the storage figures and click listeners through updateStorageInfo. onResume and
     * onRequestPermissionsResult both call it once access is confirmed.
     */
    private fun startTheNewMethod() {
        sendLayout?.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.VISIBLE
        binding.infoLayout.visibility = View.GONE
        binding.descriptionText.isSelected = true
        updateStorageInfo()
    }

    /**
     * The reverse of startTheNewMethod: hides the content and the send button and shows the
     * permission panel, without touching listeners or storage figures.
     */
    private fun showWithoutPermission() {
        sendLayout?.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.infoLayout.visibility = View.VISIBLE
    }

    /**
     * Entry point from FileSelectionListener. The path becomes currentPath, which the back
     * callback later shortens one segment at a time, and the folder is listed synchronously on the
     * calling thread.
     */
    override fun onFileSelected(positon: Int, path: String) {
        StorageUtil
        currentPath = path
        loadFiles(currentPath)
        // isAdded guards showFiles, which calls requireContext and uses viewLifecycleOwner; both
        // throw once the fragment is detached.
        if (isAdded) {
            showFiles()
        }

        // Runs after loadFiles whether or not the fragment is attached, so promoLayout is shown
        // exactly when the folder had no visible entries, including when listFiles returned null.
        binding.promoLayout.visibility = if (fileList.isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }


    }

    /**
     * Shared list that loadFiles, every nested scan and loader, and showFiles all write or read.
     * showFiles hands this same instance to the adapter, so a later load that clears it also
     * empties the list the current adapter holds until a new adapter is set.
     */
    val fileList = ArrayList<FileItem2>()

    /**
     * Lists the immediate children of selectedPath into fileList, skipping hidden entries and
     * directories whose contents can't be listed. Each entry becomes a FileItem2 built from the
     * name, the full path, File.length() as decimal text, and "Apps". Nothing is recursed into;
     * choosing a subfolder calls this again with the deeper path.
     */
    fun loadFiles(selectedPath: String) {
        // Cleared first, so a failed listing below leaves an empty list instead of the previous
        // folder's entries.
        fileList.clear()

        var folderPath: String
        var displayName: String
        var size: String
        var fileName: String
        var fileSize: String?
        var mimeType: String?


        val directory = File(selectedPath)
        // listFiles returns null when the path is not a directory or can't be read, and the method
        // then returns with fileList empty. onFileSelected then shows promoLayout, because the
        // list is empty.
        val files = directory.listFiles() ?: return

        for (file in files) {
            if (file.isDirectory) {
                // A subdirectory that can't be listed is skipped entirely. An empty but readable
                // folder still appears, because an empty array is not null.
                val subFiles = file.listFiles() ?: continue
                val numberofFiles = subFiles.size
                Log.d("numberofFiles", "${file.name}= $numberofFiles")

                // The hidden check runs after listFiles and the log call, so a hidden folder is
                // still listed and logged before it is dropped.
                if (file.isHidden) {
                    continue
                }

                folderPath = file.path
                folderPath = folderPath.replace(selectedPath + "/" + file.name, "")
                displayName = file.name

                val execution = file.path
                size = file.length().toString()
                mimeType = "Apps"

                // For a folder at /storage/emulated/0/Music this adds name "Music", path
                // "/storage/emulated/0/Music", the directory's File.length() as text, and "Apps".
                fileList.add(FileItem2(displayName, execution, size, mimeType))

                // The whole list is re-sorted after every addition, using the comparator for the
                // kind of entry just added: ItemComparatorTwo, by name, for folders and
                // ItemComparatorOne, by path, for files. The final order is therefore the one
                // produced by whichever comparator ran last.
                if (fileList.size > 1) {
                    // Sort the list in ascending order
                    fileList.sortWith(ItemComparatorTwo())
                }
            } else {

                // Hidden files are dropped here, before any FileItem2 is built, so names that
                // start with a dot never reach the adapter.
                if (file.isHidden) {
                    continue
                }

                folderPath = file.path
                folderPath = folderPath.replace(selectedPath + "/" + file.name, "")

                fileName = file.name

                fileSize = if (file.extension != "") {
                    val extension = file.extension
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                } else {
                    ""
                }

                mimeType = "Apps"

                displayName = file.name

                val execution = file.path
                size = file.length().toString()

                // A 2048-byte file at /storage/emulated/0/a.pdf is added as name "a.pdf", path
                // "/storage/emulated/0/a.pdf", size "2048" and "Apps". The size stays in raw
                // bytes, unlike the MediaStore loaders, which store formatSize text.
                fileList.add(FileItem2(displayName, execution, size, mimeType))

                if (fileList.size > 1) {
                    // Sort the list in ascending order
                    fileList.sortWith(ItemComparatorOne())
                }
            }
        }
    }

    /**
     * Orders by path after trimming leading and trailing characters up to and including the space
     * character, then upper-casing. So "/sdcard/b.txt" and "/SDCARD/B.TXT " compare equal, and
     * "/sdcard/a.txt" sorts before "/sdcard/B.txt".
     */
    internal class ItemComparatorOne : Comparator<FileItem2> {
        override fun compare(obj1: FileItem2, obj2: FileItem2): Int {
            // Kotlin's uppercase() uses the invariant locale, so the ordering does not change with
            // the device language.
            return obj1!!.path!!.trim { it <= ' ' }.uppercase()
                .compareTo(obj2!!.path.trim { it <= ' ' }.uppercase())
        }
    }

    /**
     * Same normalisation as ItemComparatorOne, but applied to name. Folders in one directory
     * therefore sort alphabetically regardless of case; for example, "docs" comes before "Music".
     */
    internal class ItemComparatorTwo : Comparator<FileItem2> {
        override fun compare(obj1: FileItem2, obj2: FileItem2): Int {
            return obj1!!.name!!.trim { it <= ' ' }.uppercase()
                .compareTo(obj2!!.name.trim { it <= ' ' }.uppercase())
        }
    }

    /**
     * Column set passed to the document, text, Excel and PowerPoint queries. It contains every
     * column those loops look up by name (_data, _size, title, date_added, mime_type);
     * getColumnIndexOrThrow would throw for any that were missing.
     */
    val projection = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.MIME_TYPE
    )
    /**
     * Passed as the ORDER BY clause with no direction, so SQL sorts rows by date_added ascending,
     * oldest first within each MIME type's query.
     */
    var sortOrder = MediaStore.Files.FileColumns.DATE_ADDED
    /**
     * The same columns as projection minus MEDIA_TYPE. The PDF loader queries with it and still
     * finds every column it reads.
     */
    val documentProjection = arrayOf(
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.MIME_TYPE
    )

    /**
     * Removing the callback on pause stops a paused fragment from handling back presses and lets
     * onResume add it again cleanly. remove() detaches it from every dispatcher it was added to.
     */
    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }


    /**
     * Attaches click listeners to several binding views and fills the storage gauges from the data
     * partition. It is called from startTheNewMethod on each resume with access, so the listeners
     * are replaced by new instances every time; setOnClickListener keeps only the latest one.
     */
    @SuppressLint("SetTextI18n")
    private fun updateStorageInfo() {

        binding.menuLayout.setOnClickListener(ActionClickListener(this, 4))


        // StatFs reads block counts for the filesystem holding the data directory. Available
        // blocks times block size gives the bytes usable by the app.
        val stat = StatFs(Environment.getDataDirectory().path)

        // Calculate space left
        val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong
        var freeSpace = bytesAvailable
        // Each step divides by 1024 only while the value is at least 1024, and it stops at three
        // steps. For example, 5368709120 bytes becomes 5242880, then 5120, then 5. The free and
        // total values are scaled independently, so the percentage below is taken from the raw
        // byte counts.
        if (freeSpace >= 1024) {
            freeSpace /= 1024
            if (freeSpace >= 1024) {
                freeSpace /= 1024
                if (freeSpace >= 1024) {
                    freeSpace /= 1024
                }
            }
        }

        // A second StatFs on the same path supplies the total. blockSizeLong times blockCountLong
        // is computed in Long, so partitions larger than 2 GiB do not overflow.
        val stats = StatFs(Environment.getDataDirectory().path)
        var bytesTotal = stats.blockSizeLong * stats.blockCountLong
        if (bytesTotal >= 1024) {
            bytesTotal /= 1024
            if (bytesTotal >= 1024) {
                bytesTotal /= 1024
                if (bytesTotal >= 1024) {
                    bytesTotal /= 1024
                }
            }
        }

        // Calculate used space in percentage
        val progressStatus = 100 - ((bytesAvailable.toFloat() / (stats.blockSizeLong * stats.blockCountLong)) * 100).toInt()
        // progressStatus is the used-space percentage from raw bytes. With 16 GiB available out of
        // 64 GiB, 16/64*100 = 25, and 100 - 25 = 75. toInt truncates the free share, so 24.6
        // percent free becomes 24 and the gauge shows 76.
        binding.loadingSpinner.progress = progressStatus
        // progressIndicator keeps this StatFs-based value, while loadingSpinner is overwritten
        // further down with the StorageUtil-based percentage.
        binding.progressIndicator.progress = progressStatus

        binding.cardLayout.setOnClickListener(NavClickListener(this, 4))

        binding.footerLayout.setOnClickListener(ActionClickListener2(this, 5))

        binding.drawerLayout.setOnClickListener(ZipClickListener(this, 4))

        binding.toolbarLayout.setOnClickListener(MainClickListener(this, 7))

        binding.headerLayout.setOnClickListener(ClickHandler(this, 7))

        binding.bannerLayout.setOnClickListener(ChoiceClickListener(this, 5))

        binding.sectionLayout.setOnClickListener(MultiClickListener(this, 5))


        // Total and free internal memory come from StorageUtil, separately from the StatFs figures
        // above. They drive the label and the final spinner value.
        val internalTotal = StorageUtil
            .getTotalInternalMemorySize()
        val internalFree = StorageUtil
            .getAvailableInternalMemorySize()

        // The label reads free/total, with each side formatted by StorageUtil.formatSize.
        binding.priceText.text = StorageUtil.formatSize(internalFree) + "/" + StorageUtil.formatSize(internalTotal)

        // Calculate used storage in percentage
        val usedStoragePercentage = ((internalTotal - internalFree).toDouble() * 100.0 / internalTotal).toInt()
        // Used percentage from the StorageUtil values: total 64 GiB and free 16 GiB gives 48 * 100
        // / 64 = 75. This replaces the value set on loadingSpinner above, so loadingSpinner shows
        // this figure and progressIndicator shows the StatFs one.
        binding.loadingSpinner.progress = usedStoragePercentage

    }

    /**
     * The folder currently listed. onFileSelected writes it and the back callback shortens it. It
     * starts empty and only holds a path once a folder has been chosen.
     */
    var currentPath = ""

    @JvmField
    val backPressedCallback = object : OnBackPressedCallback(false) {
        // Two modes, chosen by the IS_STORAGE flag in "my_prefs". While browsing storage, each
        // back press moves currentPath up one folder until it reaches a volume root. Otherwise,
        // back returns to the overview screen, and a second press there finishes the activity.
        // Nothing runs if the fragment has no context.
        override fun handleOnBackPressed() {
            // Handle the back button event here
            context?.let { ctx ->
                // Access shared preferences using the provided context
                val sharedPreferences = ctx.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                val isStorage = sharedPreferences.getBoolean("IS_STORAGE", false)

                if (isStorage) {
                    // currentPath must contain a slash here; with none, lastIndexOf gives -1 and
                    // substring(0, -1) throws. For "/storage/emulated/0/Download" the last slash
                    // is at index 19, so j is "/storage/emulated/0".
                    val max = currentPath.lastIndexOf('/')
                    val j = currentPath.substring(0, max)


                    // Stops at the top of shared storage. From "/storage/emulated/0", j is
                    // "/storage/emulated", and from a volume directly under /storage, j is
                    // "/storage". Instead of listing those roots, the overview is restored.
                    if (j == "/storage/emulated" || j == "/storage") {
                        binding.scrollContainer.visibility = View.VISIBLE
                        binding.itemsList.visibility = View.GONE
                        binding.actionPanel.visibility = View.GONE
                        binding.loadingSpinner.visibility = View.GONE
                        binding.promoLayout.visibility = View.GONE

                        // Clearing the flag sends later back presses to the overview branch below.
                        // apply writes to disk asynchronously, but the in-memory value changes at
                        // once, so the next press already reads false.
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("IS_STORAGE", false)
                        editor.apply()
                    } else {
                        // Moves one level up and lists that folder. promoLayout is hidden even if
                        // the parent folder turns out empty, unlike onFileSelected, which shows it
                        // for an empty listing.
                        currentPath = j
                        loadFiles(currentPath)
                        if (isAdded) {
                            showFiles()
                        }
                        binding.promoLayout.visibility = View.GONE
                    }
                } else {
                    // The return is a non-local return from the inline let block. It leaves
                    // handleOnBackPressed, so the promoLayout line after this if/else is skipped
                    // once the activity is finishing.
                    if (binding.scrollContainer.visibility == View.VISIBLE) {
                        // Handle your logic when scrollContainer is visible
                        activity?.finish()
                        return
                    } else {
                        // Back from a list returns to the overview without finishing; the next
                        // back press then takes the branch above.
                        binding.scrollContainer.visibility = View.VISIBLE
                        binding.itemsList.visibility = View.GONE
                        binding.actionPanel.visibility = View.GONE
                        binding.loadingSpinner.visibility = View.GONE


                    }
                    binding.promoLayout.visibility = View.GONE
                }

            }
        }
    }

    /**
     * activityViewModels scopes the FileViewModel to the host activity, so other fragments of that
     * activity see the same selection. The delegate is lazy, and its first use has to happen while
     * the fragment is attached.
     */
    private val viewModel: FileViewModel by activityViewModels()

    /**
     * Items toggled through the current adapter's callback. Comparing its size with fileList's
     * size decides the state of the select-all icon.
     */
    private var selectedFiles = ArrayList<FileItem2>()
    /**
     * Copy of the view model's selectedFiles, refreshed by the observer registered in showFiles
     * and read to restore check marks when a list is shown again.
     */
    private var allFiles = ArrayList<FileItem2>()

    /**
     * Binds fileList to a new ShareFileAdapter and wires up selection. Restored check marks come
     * from allFiles, each toggle updates selectedFiles and the view model, and the select-all icon
     * shows whether everything is checked. Callers check isAdded first, because requireContext and
     * viewLifecycleOwner throw otherwise, and it has to run on the main thread because it touches
     * views.
     */
    fun showFiles() {
        // An empty list only hides itemsList. coverImage keeps whatever visibility it had, and
        // callers set promoLayout for the empty case themselves.
        if (fileList.isEmpty()) {
            binding.itemsList.visibility = View.GONE
        } else {
            binding.coverImage.visibility = View.GONE
            binding.itemsList.visibility = View.VISIBLE
        }

        // Re-applies earlier choices by path: an item in fileList is marked selected when allFiles
        // has a selected entry with the same path. Unmatched items keep their current flag, and
        // the nested loop makes allFiles.size * fileList.size comparisons.
        for (selectedFile in allFiles) {
            for (file in fileList) {
                if (file.path == selectedFile.path && selectedFile.selected) {
                    file.selected = true
                }
            }
        }
        // The adapter receives fileList itself, not a copy, with this fragment as its listener;
        // the trailing lambda is the per-item toggle callback.
        val fileAdapter = ShareFileAdapter(
            false,
            fileList,
            this@FileBrowserFragment,
        ) { fileModel: FileItem2, b: Boolean ->
            if (b) {
                selectedFiles.add(fileModel)
            } else {
                selectedFiles.remove(fileModel)
            }
            // The icon counts as checked only when the counts match. With 3 items and 3 toggled on
            // it is checked; unticking one gives 2 != 3, so it becomes unchecked.
            binding.closeIcon.isSelected = selectedFiles.size == fileList.size
            binding.closeIcon.setImageResource(if (binding.closeIcon.isSelected) R.drawable.ic_icon_checked else R.drawable.ic_icon_unchecked)
            // Forwards each toggle to the shared view model, whose selectedFiles then feeds
            // allFiles through the observer below.
            viewModel.updateSelection(fileModel, b)


        }


        // The is_premium flag in "my_prefs" decides which header control appears. Premium users
        // get the select-all icon; others get shareIcon, which opens RemoveAdsActivity instead.
        // titleText is visible in both cases.
        if (requireContext().getSharedPreferences(
                "my_prefs",
                Context.MODE_PRIVATE
            ).getBoolean("is_premium", false)
        ) {
            binding.closeIcon.visibility = View.VISIBLE
            binding.shareIcon.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        } else {
            binding.closeIcon.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
            binding.shareIcon.visibility = View.VISIBLE
        }
        BackupPaths.instance

        binding.shareIcon.setOnClickListener(DebouncedClickListener(1000L) {
            startActivity(Intent(requireContext(), RemoveAdsActivity::class.java))
        })
        // The click first flips the icon's selected state, then asks the adapter to select or
        // clear every item using that new state, so the icon and the items stay in step.
        binding.closeIcon.setOnClickListener(DebouncedClickListener(1000L) {
            binding.closeIcon.isSelected = !binding.closeIcon.isSelected
            fileAdapter.selectAll(binding.closeIcon.isSelected)
            binding.closeIcon.setImageResource(if (binding.closeIcon.isSelected) R.drawable.ic_icon_checked else R.drawable.ic_icon_unchecked)
        })

        // Each showFiles call registers another observer on the view model's LiveData with
        // viewLifecycleOwner. LiveData delivers the current value to a new observer once the owner
        // is started, and each delivery replaces the contents of allFiles with the published list.
        viewModel.selectedFiles.observe(viewLifecycleOwner, CrashReportObserver { fileItems: ArrayList<*> ->
            allFiles.clear()
            allFiles.addAll(fileItems as ArrayList<FileItem2>)
        }
        )

        // A fresh LinearLayoutManager and adapter replace the previous ones on each call, so the
        // scroll position is not carried over between listings.
        binding.itemsList.layoutManager = LinearLayoutManager(context)
        binding.itemsList.adapter = fileAdapter
    }

    /**
     * Handles the result of a request made with code 11; any other code only reaches the base
     * class.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 11) {
            // The first two results must both be granted. A cancelled request delivers an empty
            // array, which the isNotEmpty test sends to the denied branch before any index is
            // read.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
               startTheNewMethod()
            } else {
               showWithoutPermission()
                Toast.makeText(
                    requireContext(),
                    "Storage Permissions Denied",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    companion object{
        const val INITIAL_FLAG = 0
    }

    /**
     * Runs when the fragment object is constructed, before it is attached or has a view. It builds
     * a StatFs for the external storage root and keeps no reference to it.
     */
    init {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
    }

    /**
     * Creates the PrefsStore once the view exists. The !! relies on context being non-null, which
     * holds here because onViewCreated only runs while the fragment is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adLoader = PrefsStore(
            context!!
        )

    }

    /**
     * Function object that returns the host activity's default ViewModelProvider factory.
     * requireActivity throws IllegalStateException if the fragment is not attached when it is
     * invoked.
     */
    class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
    /**
     * Returns the activity's ViewModelStore, the same store activityViewModels uses, so view
     * models obtained through it are shared with the activity.
     */
    class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }
    /**
     * Coroutine body that replaces fileList with every MediaStore file matching eight document
     * MIME types (Word, PowerPoint, Excel, plain text and PDF), then refreshes the UI on the main
     * thread. invoke takes a scope and a continuation and starts scan with that continuation.
     */
    class DocumentScanTask(private val fragment: FileBrowserFragment, completion: Continuation<*>?) :
        (CoroutineScope, Continuation<Unit>) -> Any? {
        /** Runs [scan] as the body of the coroutine the caller launches. */
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            // startCoroutineUninterceptedOrReturn runs scan at once on the caller's thread without
            // going through a dispatcher. It returns COROUTINE_SUSPENDED if scan suspends at
            // withContext, and scan's result otherwise; the continuation is resumed when scan
            // finishes.
            val block: suspend () -> Unit = { scan() }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        suspend fun scan() {
            // Clearing before the loop means this task's results replace, rather than add to,
            // whatever the previous listing left in fileList.
            fragment.fileList.clear()
            val documentMimes = arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "text/plain",
                "application/pdf"
            )
            // One query per MIME type, so rows arrive grouped by type in this array's order, and
            // each group is sorted by date_added ascending through sortOrder.
            for (mime in documentMimes) {
                // The MIME value is written into the selection with no selectionArgs. With a
                // single value, IN ('application/pdf') matches the same rows as mime_type =
                // 'application/pdf'.
                val selection = "mime_type IN ('$mime')"
                // Without a context this pass is skipped
                val context = fragment.context ?: continue
                // The resolver's result is nullable; !! throws NullPointerException on null, which
                // ends the scan before the UI update runs.
                fragment.cursor = context.contentResolver?.query(MediaStore.Files.getContentUri("external"), fragment.projection, selection, null, fragment.sortOrder)!!
                // `use` closes the cursor when the block ends.
                fragment.cursor.use {
                // Each lookup throws IllegalArgumentException if its column is missing; all five
                // names are in projection.
                val pathIndex = fragment.cursor.getColumnIndexOrThrow("_data")
                // MediaStore.Images.Media.SIZE is the same "_size" column name as
                // FileColumns.SIZE, so it resolves in this files query. The index goes to Long and
                // back to Int unchanged.
                val sizeIndex = fragment.cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE).toLong()
                val displayNameIndex = fragment.cursor.getColumnIndexOrThrow("title")
                val dateAddedIndex = fragment.cursor.getColumnIndexOrThrow("date_added")
                val mimeTypeIndex = fragment.cursor.getColumnIndexOrThrow("mime_type")
                // moveToNext starts before the first row, so an empty cursor skips the loop and
                // adds nothing.
                while (fragment.cursor.moveToNext()) {
                    // Rows with a null title or a null size are skipped before anything is added.
                    if (fragment.cursor.getString(displayNameIndex) == null) continue
                    if (fragment.cursor.getString(sizeIndex.toInt()) == null) continue
                    val uri = fragment.cursor.getString(pathIndex)
                    Log.d("ImagePath", " = $uri")
                    Log.d("ImagePath", " = ${fragment.cursor.getString(displayNameIndex)}")
                    Log.d("ImagePath", " = ${fragment.cursor.getString(mimeTypeIndex)}")
                    Log.d("ImagePath", "bucket = ${fragment.cursor.getString(pathIndex).replace("/${fragment.cursor.getString(displayNameIndex)}", "")}")
                    val modifiedDate = fragment.cursor.getLong(dateAddedIndex).let { Date(it) }
                    // The name is the text after the last slash:
                    // "/storage/emulated/0/Documents/report.docx" gives "report.docx". A path
                    // without a slash gives lastIndexOf -1, so substring(0) keeps the whole
                    // string. The size goes through StorageUtil.formatSize, so these items carry
                    // display text rather than raw bytes.
                    fragment.fileList.add(FileItem2(uri.substring(uri.lastIndexOf("/") + 1), uri, StorageUtil.formatSize(fragment.cursor.getLong(sizeIndex.toInt())), "Apps"))
                } }
            }
            // Only the final view updates move to Dispatchers.Main, because views must be touched
            // on the main thread. The queries above run on whatever dispatcher launched the task.
            // The three steps match ScanUiUpdate.update.
            withContext(Dispatchers.Main) {
                fragment.binding.promoLayout.visibility = if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE
                if (fragment.isAdded) fragment.showFiles()
                fragment.binding.loadingSpinner.visibility = View.GONE
            }
        }
    }
    /**
     * Runs the post-scan visibility steps: promoLayout shows exactly when fileList is empty,
     * showFiles rebinds the list while the fragment is attached, and the spinner is hidden last.
     * It touches views, so it has to be called on the main thread.
     */
    class ScanUiUpdate(private val fragment: FileBrowserFragment) {
        fun update() {
            fragment.binding.promoLayout.visibility = if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE
            if (fragment.isAdded) fragment.showFiles()
            fragment.binding.loadingSpinner.visibility = View.GONE
        }
    }
    /**
     * Same flow as DocumentScanTask, limited to text/plain, so it lists only the plain-text files
     * known to MediaStore.
     */
    class TextScanTask(private val fragment: FileBrowserFragment, completion: Continuation<*>?) :
        (CoroutineScope, Continuation<Unit>) -> Any? {
        /** Runs [scan] as the body of the coroutine the caller launches. */
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            val block: suspend () -> Unit = { scan() }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        suspend fun scan() {
            // Clearing first means a text scan replaces whatever folder or document listing was in
            // fileList.
            fragment.fileList.clear()
            val textMimes = arrayOf("text/plain")
            // The loop runs once, because textMimes has a single entry; the rows still come back
            // sorted by date_added ascending.
            for (mime in textMimes) {
                val selection = "mime_type IN ('$mime')"
                // Unlike DocumentScanTask, a missing context fails here, because `!!` is applied
                // to a null query result.
                fragment.cursor = fragment.context?.contentResolver?.query(MediaStore.Files.getContentUri("external"), fragment.projection, selection, null, fragment.sortOrder)!!
                fragment.cursor.use {
                val pathIndex = fragment.cursor.getColumnIndexOrThrow("_data")
                val sizeIndex = fragment.cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE).toLong()
                val displayNameIndex = fragment.cursor.getColumnIndexOrThrow("title")
                val dateAddedIndex = fragment.cursor.getColumnIndexOrThrow("date_added")
                val mimeTypeIndex = fragment.cursor.getColumnIndexOrThrow("mime_type")
                // Same row rules as DocumentScanTask: rows with a null title or size are skipped,
                // and the name is the part of the path after its last slash.
                while (fragment.cursor.moveToNext()) {
                    if (fragment.cursor.getString(displayNameIndex) == null) continue
                    if (fragment.cursor.getString(sizeIndex.toInt()) == null) continue
                    val uri = fragment.cursor.getString(pathIndex)
                    Log.d("ImagePath", " = $uri")
                    Log.d("ImagePath", " = ${fragment.cursor.getString(displayNameIndex)}")
                    Log.d("ImagePath", " = ${fragment.cursor.getString(mimeTypeIndex)}")
                    Log.d("ImagePath", "bucket = ${fragment.cursor.getString(pathIndex).replace("/${fragment.cursor.getString(displayNameIndex)}", "")}")
                    val modifiedDate = fragment.cursor.getLong(dateAddedIndex).let { Date(it) }
                    fragment.fileList.add(FileItem2(uri.substring(uri.lastIndexOf("/") + 1), uri, StorageUtil.formatSize(fragment.cursor.getLong(sizeIndex.toInt())), "Apps"))
                }
                }
            }
            // Switches to the main thread for the view updates; promoLayout appears when no
            // plain-text file was found.
            withContext(Dispatchers.Main) {
                fragment.binding.promoLayout.visibility = if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE
                if (fragment.isAdded) fragment.showFiles()
                fragment.binding.loadingSpinner.visibility = View.GONE
            }
        }
    }
    /**
     * Loads Excel workbooks of both the legacy and the Office Open XML MIME types into fileList,
     * then updates the UI on the main thread through a local helper class.
     */
    class ExcelFilesLoader(private val fragment: FileBrowserFragment, completion: Continuation<*>?) :
        (CoroutineScope, Continuation<Unit>) -> Any? {
        /** Runs [load] as the body of the coroutine the caller launches. */
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            val block: suspend () -> Unit = { load() }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        suspend fun load() {
            // fileList is cleared once before both queries, so the .xls and .xlsx results end up
            // in one list, legacy type first.
            fragment.fileList.clear()
            val mimeTypes = arrayOf(
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            )

            for (mimeType in mimeTypes) {
                val selection = "mime_type IN ('$mimeType')"
                // The result is force-unwrapped, so a detached fragment (null context) or a null
                // cursor from the resolver throws here.
                fragment.cursor =
                    fragment.context?.contentResolver
                        ?.query(
                            MediaStore.Files.getContentUri("external"),
                            fragment.projection,
                            selection,
                            null,
                            fragment.sortOrder,
                        )!!
                // Logs the row count before iterating; count is available as soon as the query
                // returns.
                Log.d("Excel", "getExcelData: ${fragment.cursor.count}")
                fragment.cursor.use {
                val dataIndex: Int = fragment.cursor.getColumnIndexOrThrow("_data")
                val sizeIndex: Int = fragment.cursor.getColumnIndexOrThrow("_size")
                // dateIndex points at the title column. It is only used for the null check and for
                // logging; the displayed name comes from the path.
                val dateIndex: Int = fragment.cursor.getColumnIndexOrThrow("title")
                val dateAddedIndex: Int = fragment.cursor.getColumnIndexOrThrow("date_added")
                val mimeTypeIndex: Int = fragment.cursor.getColumnIndexOrThrow("mime_type")

                while (fragment.cursor.moveToNext()) {
                    // An item is added only when both title and _size are non-null; rows that fail
                    // either test are dropped silently.
                    if (fragment.cursor.getString(dateIndex) != null && fragment.cursor.getString(
                            sizeIndex,
                        ) != null
                    ) {
                        // The cursor can return null for _data, and image!! below throws
                        // NullPointerException for such a row, so every listed row has to carry a
                        // path.
                        val image: String? = fragment.cursor.getString(dataIndex)

                        Log.d("ImagePath", " = $image")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(dateIndex)}")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(mimeTypeIndex)}")
                        Log.d(
                            "ImagePath",
                            "bucket = ${
                                fragment.cursor.getString(dataIndex).replace(
                                    "/" + fragment.cursor.getString(dateIndex),
                                    "",
                                )
                            }",
                        )

                        val dateAgo = fragment.cursor.getLong(dateAddedIndex)
                        Date(dateAgo)
                        // The name is the text after the last slash, for example
                        // "/sdcard/Docs/a.xlsx" gives "a.xlsx". The third argument is the _size column as
                        // size text, and every item gets folder "Apps".
                        fragment.fileList.add(
                            FileItem2(image!!.substringAfterLast("/"), image,
                                StorageUtil.formatSize(fragment.cursor.getLong(sizeIndex)), folder = "Apps")
                        )
                    }
                }
                }
            }
            withContext(Dispatchers.Main) {
                class ExcelUiUpdate(private val fragment: FileBrowserFragment) {
                    fun update() {
                        fragment.binding.promoLayout.visibility =
                            if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE

                        if (fragment.isAdded) {
                            fragment.showFiles()
                        }
                        fragment.binding.loadingSpinner.visibility = View.GONE
                    }
                }

                // Runs inside withContext(Dispatchers.Main), so the visibility changes and
                // showFiles happen on the main thread; the local class does the same three steps
                // as ScanUiUpdate.
                ExcelUiUpdate(fragment).update()
            }
        }
    }

    /**
     * Lists every file MediaStore records with type application/pdf, querying with
     * documentProjection instead of projection.
     */
    class PdfFilesLoader(private val fragment: FileBrowserFragment, completion: Continuation<*>?) :
        (CoroutineScope, Continuation<Unit>) -> Any? {
        /** Runs [load] as the body of the coroutine the caller launches. */
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            val block: suspend () -> Unit = { load() }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        suspend fun load() {
            fragment.fileList.clear()
            val mimeTypes = arrayOf("application/pdf")

            for (mimeType in mimeTypes) {
                val selection = "mime_type IN ('$mimeType')"
                // Force-unwrapping makes a null context or a null cursor throw
                // NullPointerException here instead of skipping the type.
                fragment.cursor =
                    fragment.context?.contentResolver
                        ?.query(
                            MediaStore.Files.getContentUri("external"),
                            fragment.documentProjection,
                            selection,
                            null,
                            fragment.sortOrder,
                        )!!
                fragment.cursor.use {
                // Every column read below is in documentProjection, so none of these lookups
                // throws.
                val dataIndex: Int = fragment.cursor.getColumnIndexOrThrow("_data")
                val sizeIndex: Int = fragment.cursor.getColumnIndexOrThrow("_size")
                val dateIndex: Int = fragment.cursor.getColumnIndexOrThrow("title")
                val dateAddedIndex: Int = fragment.cursor.getColumnIndexOrThrow("date_added")
                val mimeTypeIndex: Int = fragment.cursor.getColumnIndexOrThrow("mime_type")

                while (fragment.cursor.moveToNext()) {
                    if (fragment.cursor.getString(dateIndex) != null && fragment.cursor.getString(
                            sizeIndex,
                        ) != null
                    ) {
                        val image: String? = fragment.cursor.getString(dataIndex)

                        Log.d("ImagePath", " = $image")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(dateIndex)}")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(mimeTypeIndex)}")
                        Log.d(
                            "ImagePath",
                            "bucket = ${
                                fragment.cursor.getString(dataIndex).replace(
                                    "/" + fragment.cursor.getString(dateIndex),
                                    "",
                                )
                            }",
                        )
                        val dateAgo = fragment.cursor.getLong(dateAddedIndex)
                        Date(dateAgo)
                        // As in the Excel loader, the name is the text after the last slash, the
                        // size is formatted text, and the fourth argument, folder, is "Apps".
                        fragment.fileList.add(FileItem2(image!!.substringAfterLast("/"), image,
                            StorageUtil.formatSize(fragment.cursor.getLong(sizeIndex)), folder = "Apps"))
                    }
                }
                }
            }
            // Same post-scan steps on the main thread; promoLayout becomes visible if no PDF was
            // found.
            withContext(Dispatchers.Main) {
                class PdfUiUpdate(private val fragment: FileBrowserFragment) {
                    fun update() {
                        fragment.binding.promoLayout.visibility =
                            if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE

                        if (fragment.isAdded) {
                            fragment.showFiles()
                        }
                        fragment.binding.loadingSpinner.visibility = View.GONE
                    }
                }

                PdfUiUpdate(fragment).update()
            }
        }
    }

    /**
     * Loads presentations of the legacy and Office Open XML PowerPoint types into fileList, using
     * the same structure as ExcelFilesLoader.
     */
    class PowerPointFilesLoader(private val fragment: FileBrowserFragment, completion: Continuation<*>?) :
        (CoroutineScope, Continuation<Unit>) -> Any? {
        /** Runs [load] as the body of the coroutine the caller launches. */
        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
            val block: suspend () -> Unit = { load() }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        suspend fun load() {
            fragment.fileList.clear()
            // The two MIME types are queried one after another into the same list, so legacy .ppt
            // rows come before .pptx rows.
            val mimeTypes = arrayOf(
                "application/vnd.ms-powerpoint",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            )

            for (mimeType in mimeTypes) {
                val selection = "mime_type IN ('$mimeType')"
                fragment.cursor =
                    fragment.context?.contentResolver
                        ?.query(
                            MediaStore.Files.getContentUri("external"),
                            fragment.projection,
                            selection,
                            null,
                            fragment.sortOrder,
                        )!!
                fragment.cursor.use {
                val dataIndex: Int = fragment.cursor.getColumnIndexOrThrow("_data")
                val sizeIndex: Int = fragment.cursor.getColumnIndexOrThrow("_size")
                val dateIndex: Int = fragment.cursor.getColumnIndexOrThrow("title")
                val dateAddedIndex: Int = fragment.cursor.getColumnIndexOrThrow("date_added")
                val mimeTypeIndex: Int = fragment.cursor.getColumnIndexOrThrow("mime_type")

                // A row passes only with a non-null title and size; the rest of the loop body
                // matches the Excel loader.
                while (fragment.cursor.moveToNext()) {
                    if (fragment.cursor.getString(dateIndex) != null && fragment.cursor.getString(
                            sizeIndex,
                        ) != null
                    ) {
                        val image: String? = fragment.cursor.getString(dataIndex)

                        Log.d("ImagePath", " = $image")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(dateIndex)}")
                        Log.d("ImagePath", " = ${fragment.cursor.getString(mimeTypeIndex)}")
                        Log.d(
                            "ImagePath",
                            "bucket = ${
                                fragment.cursor.getString(dataIndex).replace(
                                    "/" + fragment.cursor.getString(dateIndex),
                                    "",
                                )
                            }",
                        )
                        val dateAgo = fragment.cursor.getLong(dateAddedIndex)
                        Date(dateAgo)
                        fragment.fileList.add(FileItem2(
                            image!!.substringAfterLast("/"), image,
                            StorageUtil.formatSize(fragment.cursor.getLong(sizeIndex)), folder = "Apps")
                    )
                    }
                }
                }
            }
            // Moves to the main thread for the final visibility changes and the rebinding in
            // showFiles.
            withContext(Dispatchers.Main) {
                class PowerPointUiUpdate(private val fragment: FileBrowserFragment) {
                    fun update() {
                        fragment.binding.promoLayout.visibility =
                            if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE

                        if (fragment.isAdded) {
                            fragment.showFiles()
                        }
                        fragment.binding.loadingSpinner.visibility = View.GONE
                    }
                }

                PowerPointUiUpdate(fragment).update()
            }
        }
    }



    /**
     * Same three steps as ScanUiUpdate: promoLayout follows whether fileList is empty, showFiles
     * runs only while the fragment is attached, and loadingSpinner is hidden. Call it on the main
     * thread.
     */
    class DocumentUiUpdate(private val fragment: FileBrowserFragment) {
        fun update() {
            fragment.binding.promoLayout.visibility = if (fragment.fileList.isEmpty()) View.VISIBLE else View.GONE

            if (fragment.isAdded) {
                fragment.showFiles()
            }
            fragment.binding.loadingSpinner.visibility = View.GONE
        }
    }



}
