/*
 * Lists the device's audio files so the user can pick them for sending, once storage access is in
 * place. onCreateView inflates the layout, finds the activity's send button and wires the grant
 * button to the system's all-files access screen on Android 11 and later, or to a runtime
 * read/write request with code 11 before that. onResume and onRequestPermissionsResult check
 * access and switch between the permission prompt and the main layout. loadAudioFiles queries
 * MediaStore on a background dispatcher, fills songsList and totalBytes, and then on the main
 * thread binds ShareFileAdapter and the select-all control. A premium flag read from shared
 * preferences decides which of the select-all and premium controls are shown.
 */
package app.contacts

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.ShareFileAdapter
import app.binding.FragmentMusicBinding
import model.FileItem2 as FileItem
import listener.FileSelectionListener
import app.utils.StorageUtil
import app.utils.ClickUtils.setDebouncedClickListener
import viewmodels.FileViewModel
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

class SongsFragment : Fragment(), FileSelectionListener {
    lateinit var binding: FragmentMusicBinding
    /**
     * Running sum of the on-disk lengths of listed files; only lengths above zero are added, and
     * nothing in this class resets it.
     */
    private var totalBytes: Long = 0
    @JvmField
    val songsList = ArrayList<FileItem>()
    @JvmField
    val selectedItems: ArrayList<FileItem> = ArrayList()
    /**
     * Lives in the activity's layout, not the fragment's; findViewById returns null if the
     * activity has no such view, hence the ?. calls.
     */
    private var sendButton: ConstraintLayout? = null
    /**
     * Uses the activity's store and default factory, so this view model is the one any other user
     * of that activity's store gets; the first access needs the fragment attached.
     */
    val viewModel: FileViewModel by createViewModelLazy(
        FileViewModel::class,
        ViewModelStoreSupplier(this),
        factoryProducer = DefaultFactorySupplier(this)
    )
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_music, container, false)
        // Initialize the binding object
        binding = FragmentMusicBinding.bind(view)



        sendButton = requireActivity().findViewById(R.id.btnSend)

        binding.grantpermission.setOnClickListener {


            // Opens the system screen that grants all-files access to this package, named by the
            // package: URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // onResume re-checks all-files access when the user returns from settings.
                startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().packageName)
                    )
                )
            } else {
            // The request code 11 is the one checked in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                11
            )
            }


        }
        return binding.root

    }

    /**
     * Runs on first display and again when the user comes back from the settings screen or the
     * permission dialog, so the layout always follows the current access state.
     */
    override fun onResume() {
        super.onResume()

        val permissionCheck: Boolean
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On Android 11 and later, only all-files access counts as granted.
            permissionCheck = Environment.isExternalStorageManager()

        } else {
            // Before Android 11, both read and write permissions must be granted.
            permissionCheck =
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED

        }


        if (permissionCheck) {
            sendButton?.visibility = View.VISIBLE
            binding.permissionLayout.visibility = View.GONE
            binding.layoutMain.visibility = View.VISIBLE
            // loadAudioFiles appends without clearing, so loading only into an empty list keeps
            // repeat resumes from duplicating entries.
            if (songsList.isEmpty()) {
                loadAudioFiles()

            }
        } else {
            sendButton?.visibility = View.GONE
            binding.permissionLayout.visibility = View.VISIBLE
            binding.layoutMain.visibility = View.VISIBLE

        }


    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 11) {
            // Check if all permissions are granted
            val allPermissionsGranted = grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED

            // grantResults follows the order of the requested array, so index 0 is read and index
            // 1 is write.
            if (allPermissionsGranted) {
                // All permissions granted
                sendButton?.visibility = View.VISIBLE
                binding.permissionLayout.visibility = View.GONE
                binding.layoutMain.visibility = View.VISIBLE
                loadAudioFiles()
            } else {
                // Permissions denied

                sendButton?.visibility = View.GONE
                binding.permissionLayout.visibility = View.VISIBLE
                binding.layoutMain.visibility = View.GONE
                Toast.makeText(
                    requireContext(),
                    "Storage Permissions Denied",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The premium control opens RemoveAdsActivity.
        binding.premium.setDebouncedClickListener {
            startActivity(Intent(requireContext(), RemoveAdsActivity::class.java))
        }

    }

    /**
     * Shows the progress bar, then runs the MediaStore query off the main thread and builds the
     * list UI when it ends; the premium check below runs at once, before the query finishes.
     */
    private fun loadAudioFiles() {

        binding.topLayout.visibility = View.VISIBLE

        binding.progressBar.visibility = View.VISIBLE
        // lifecycleScope cancels this work if the fragment's lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            val musicUri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.SIZE
            )
            // context is null if the fragment has been detached by now; the cursor is then null,
            // the loop is skipped and the main-thread block still runs with whatever songsList
            // holds.
            val cursor = context?.contentResolver?.query(musicUri, projection, null, null, null)
            cursor?.let {
                while (it.moveToNext()) {
                    val displayName =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))
                    val filePath =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))
                    val sizeStr =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))

                    // Ensure displayName, filePath, and sizeStr are not null
                    if (displayName != null && filePath != null && sizeStr != null) {
                        val fileSizeFormatted = StorageUtil.formatSize(sizeStr.toLong())
                        val song = FileItem(displayName, filePath, fileSizeFormatted, "Music")
                        songsList.add(song)

                        // Add file size to totalBytes
                        try {
                            // File.length returns 0 for a missing or unreadable file, so such
                            // files add nothing; for example, a 3000000-byte file plus a missing
                            // one leaves totalBytes at 3000000.
                            val file = File(filePath)
                            val fileSize = file.length()
                            if (fileSize > 0) {
                                totalBytes += fileSize
                            }


                        } catch (e: Exception) {
                            // The size of an unreadable file is left out of the total
                        }
                    }
                }
                // Closes the cursor only after every row has been read.
                it.close()
            }
            // Views may only be touched on the main thread.
            withContext(Dispatchers.Main) {
                binding.noItemFound.visibility =
                    if (songsList.isEmpty()) View.VISIBLE else View.GONE

                binding.layoutMain.visibility =
                    if (songsList.isEmpty()) View.GONE else View.VISIBLE

                binding.topLayout.visibility =
                    if (songsList.isEmpty()) View.GONE else View.VISIBLE
                // The adapter and getString need an attached fragment; the visibility changes
                // above and the progress bar below run either way.
                if (isAdded) {
                    if (songsList.isEmpty()) {
                        binding.emptyList.visibility = View.VISIBLE
                        binding.recycleView.visibility = View.GONE
                    } else {
                        binding.emptyList.visibility = View.GONE
                        binding.recycleView.visibility = View.VISIBLE

                    }
                    // The list is shared with the adapter by reference, and this fragment is its
                    // selection listener.
                    val songsAdapter = ShareFileAdapter(
                        false,
                        songsList,
                        this@SongsFragment,
                        FileSelectionChangeAction(this@SongsFragment)
                    )
                    // The select-all handler is bound to this adapter, so each load rebinds it to
                    // the new one.
                    binding.selection.setDebouncedClickListener(
                        onClick = SelectAllToggleAction(
                            this@SongsFragment,
                            songsAdapter
                        )
                    )
                    binding.recycleView.setLayoutManager(LinearLayoutManager(context))
                    binding.recycleView.setAdapter(songsAdapter)
                    // For example, 12 songs give the audios string followed by " (12)".
                    binding.audioCount.text = getString(R.string.audios) + " (" + songsList.size + ")"
                }
                binding.progressBar.visibility = View.GONE


            }
        }

        // The flag defaults to false when "my_prefs" has no "is_premium" entry.
        val sharedPreferences: SharedPreferences =
            requireContext().getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        val isPremiumUser = sharedPreferences.getBoolean("is_premium", false)

        // Update the UI based on the premium status
        if (isPremiumUser) {
            binding.selection.visibility = View.VISIBLE
            binding.premium.visibility = View.GONE
            binding.textSelectAll.visibility = View.VISIBLE

        } else {
            // Non-premium users keep the select-all label but lose the control, and see the
            // premium prompt instead.
            binding.selection.visibility = View.GONE
            binding.textSelectAll.visibility = View.VISIBLE

            binding.premium.visibility = View.VISIBLE


        }

    }

    /**
     * Selection callbacks from the adapter end here and change no state in this fragment.
     */
    override fun onFileSelected(position: Int, path: String) {

    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
