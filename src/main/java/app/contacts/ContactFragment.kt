/*
 * Shows the device's contacts in a list once both READ_CONTACTS and WRITE_CONTACTS are granted,
 * and a permission layout otherwise. onResume and onRequestPermissionsResult pick the visible
 * layout and call loadContacts. loadContacts asks the MelsaRenViewModel held by MyApp to load
 * contacts on the IO dispatcher. Back on the main thread, it observes the view model's hasContacts
 * and noContacts flags to build the list adapter and switch views. The activity's send button
 * follows the permission state, and a stored is_premium flag chooses between the select-all
 * control and the premium button.
 */
package app.contacts

import android.Manifest
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentContactBinding
import app.files.BackupPaths
import app.files.DebouncedClickListener
import app.utils.ClickUtils.setDebouncedClickListener
import app.utils.ClickUtils.sendToNextScreen
import app.listeners.MenuClickHandler
import com.example.smartswitchfahadnew.MyApp
import com.example.smartswitchfahadnew.activities.FileSendingActivity
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R
import model.ContactItem
import model.FileItem2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import melsaren.viewmodel.MelsaRenViewModel
import viewmodels.FileViewModel

class ContactFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreateView; because it is lateinit, any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentContactBinding

    /**
     * Read from the MyApp application object in onCreateView rather than from a fragment-scoped
     * provider.
     */
    lateinit var viewModel2: MelsaRenViewModel
    @JvmField
    var contactList = ArrayList<ContactItem>()
    /**
     * Scoped to the hosting activity, so fragments of the same activity receive the same
     * FileViewModel instance.
     */
    val viewModelLazy by activityViewModels<FileViewModel>()
    var sendbtnlayout: ConstraintLayout? = null
    @JvmField
    var pendingContactList = ArrayList<ContactItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.fragment_contact, container, false)

        binding = FragmentContactBinding.bind(rootView)
        val app = requireActivity().application as MyApp
        viewModel2 = app.melsaRenViewModel
        // Looked up in the activity's layout, not this fragment's, so it stays null if the
        // activity has no such view; every use goes through a safe call.
        sendbtnlayout = requireActivity().findViewById(R.id.btnSend)
        binding.grantpermission.setOnClickListener(
            MenuClickHandler(
                this,
                3
            )
        )
        return binding.root
    }


    override fun onResume() {
        super.onResume()

        // Both permissions must be granted; if either is missing, the permission layout is shown.
        // This runs on every resume, so the layout updates when the user comes back after changing
        // permissions elsewhere.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requireActivity()
            binding.permissionLayout.visibility = View.INVISIBLE
            binding.layoutMain.visibility = View.VISIBLE

            // Permission is already granted, fetch and display contacts
            if (contactList.size <= 0) {
                Log.e("AAA", "onResume sucess called")
                loadContacts()
            }
            Log.e("AAA", "onResume sucess not  called")

            sendbtnlayout?.visibility = View.VISIBLE
        } else {
            sendbtnlayout?.visibility = View.GONE

            // Permission is not granted, show the permission layout
            binding.permissionLayout.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.layoutMain.visibility = View.GONE

        }
    }

    /**
     * Must run after onCreateView, because it uses binding and viewLifecycleOwner. The coroutine
     * belongs to the view's lifecycle scope, so it is cancelled when the view is destroyed.
     */
    fun loadContacts() {

        binding.progressBar.visibility = View.VISIBLE

        viewModel2.apply {

            // Load contacts in the background, then bind the results on the main thread
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The view model only loads when the static FileSendingActivity.isShowingAd flag
                // is false and its contacts are empty. Setting the flag to true makes later calls
                // skip the load while it stays true; those calls then only re-attach the
                // observers.
                if (!FileSendingActivity.isShowingAd && contacts.isEmpty()) {

                    FileSendingActivity.isShowingAd = true
                    Log.e("AAA", "sucess: contactlistvm ${viewModel2.contacts.size}")
                    viewModel2.loadContacts()
                }
                // Observers are registered and views are changed on the main thread, after the
                // background load has run.
                withContext(Dispatchers.Main) {
                    // The fragment may have been detached while the IO work ran; in that case
                    // nothing is bound.
                    if (isAdded) {
                        // The observers use viewLifecycleOwner as their lifecycle owner. They
                        // receive updates while the fragment's view is started.
                        viewModel2.hasContacts.removeObservers(viewLifecycleOwner)
                        viewModel2.hasContacts.observe(viewLifecycleOwner) { hasContacts ->
                            if (hasContacts) {

                                // This assigns the view model's list object itself, so contactList
                                // and viewModel2.contacts refer to the same list from here on.
                                contactList =viewModel2.contacts
                                // With an empty list, noItemFound and emptyList are shown and
                                // topLayout, layoutMain and recycleView are hidden; with any
                                // contacts, the reverse.
                                binding.noItemFound.visibility =
                                    if (contactList.isEmpty()) View.VISIBLE else View.GONE
                                binding.topLayout.visibility =
                                    if (contactList.isEmpty()) View.GONE else View.VISIBLE
                                binding.layoutMain.visibility =
                                    if (contactList.isNotEmpty()) View.VISIBLE else View.GONE
                                binding.progressBar.visibility = View.INVISIBLE
                                if (contactList.isEmpty()) {
                                    binding.emptyList.visibility = View.VISIBLE
                                    binding.recycleView.visibility = View.GONE

                                } else {
                                    binding.emptyList.visibility = View.GONE
                                    binding.recycleView.visibility = View.VISIBLE
                                }
                                // Holds one FileItem2 per contact (name, key, "contacts", ""). It
                                // is given to ContactSelectionAction together with this fragment,
                                // and the adapter starts empty until contacts are assigned below.
                                val selectedList = ArrayList<FileItem2>()
                                // A new adapter is created on every true emission of hasContacts
                                // and replaces the previous one on the RecyclerView.
                                val dataAdapter = ContactsViewModel(
                                    ArrayList(),
                                    ContactSelectionAction(selectedList, this@ContactFragment)
                                )

                                for (item in contactList) {
                                    selectedList.add(
                                        FileItem2(
                                            item.name, item.key,"contacts",
                                            ""
                                        )
                                    )

                                }

                                dataAdapter.contacts = contactList

                                dataAdapter.notifyDataSetChanged()
                                BackupPaths.instance.apply {
                                    binding.selection.setDebouncedClickListener {
                                        // Acts as a toggle. When every marked item is selected, it
                                        // clears the selection and shows the selection drawable;
                                        // otherwise it selects all and shows the unselection
                                        // drawable. textSelectAll gets its click listener only
                                        // from here, so it has none from this code until selection
                                        // is tapped once.
                                        if (dataAdapter.areAllItemsSelected(dataAdapter.markedItems)) {
                                            // Code to run if all items are selected
                                            binding.selection.setBackgroundResource(R.drawable.selection)

                                            dataAdapter.clearAllSelections()
                                            dataAdapter.clearSelectedItems()

                                            binding.textSelectAll.setOnClickListener {


                                                // After clearing, this sends whatever
                                                // getSelectedItems returns at the moment
                                                // textSelectAll is tapped.
                                                sendToNextScreen(
                                                    requireActivity(),
                                                    dataAdapter.getSelectedItems()
                                                )


                                            }


                                        } else {
                                            binding.selection.setBackgroundResource(R.drawable.unselection)
                                            dataAdapter.selectAll()
                                            binding.textSelectAll.setOnClickListener {

                                                // After select all, this sends the adapter's whole
                                                // contacts list; the !! throws NullPointerException
                                                // if that list is null.
                                                sendToNextScreen(
                                                    requireActivity(),
                                                    dataAdapter.contacts!!

                                                )
                                            }

                                            // Code to run if not all items are selected


                                        }
                                    }
                                }



                                // Only set the layout manager while a context is available

                                if (context != null) {
                                    // Vertical and not reversed, so the first contact appears at
                                    // the top.
                                    binding.recycleView.layoutManager = LinearLayoutManager(
                                        requireContext(),
                                        RecyclerView.VERTICAL,
                                        false
                                    )
                                }

                                // Set RecyclerView adapter
                                binding.recycleView.adapter = dataAdapter
                                // For example, with 12 contacts this shows the contact string
                                // followed by " (12)".
                                binding.contactCount.text =
                                    getString(R.string.contact) + " (" + contactList.size + ")"
                                Log.e("AAA", "sucess: ${contactList.size}")

                            }
                        }
                        viewModel2.noContacts.removeObservers(viewLifecycleOwner)
                        // A true value hides the list and top layout, shows noItemFound and stops
                        // the progress bar, whatever hasContacts did before.
                        viewModel2.noContacts.observe(viewLifecycleOwner) { noContacts ->
                            if (noContacts) {

                                binding.noItemFound.visibility = View.VISIBLE
                                binding.topLayout.visibility = View.GONE
                                binding.layoutMain.visibility = View.GONE
                                binding.progressBar.visibility = View.INVISIBLE

                            }
                        }

                        // Read on each loadContacts call, so a change to is_premium shows up on
                        // the next load. A missing key counts as not premium.
                        val sharedPreferences: SharedPreferences =
                            requireContext().getSharedPreferences(
                                "my_prefs",
                                MODE_PRIVATE
                            )
                        val isPremium: Boolean = sharedPreferences.getBoolean("is_premium", false)
                        // textSelectAll is visible in both branches; only the selection control
                        // and the premium button swap places.
                        if (isPremium) {
                            binding.selection.visibility = View.VISIBLE
                            binding.premium.visibility = View.GONE
                            binding.textSelectAll.visibility = View.VISIBLE

                        } else {
                            binding.selection.visibility = View.GONE
                            binding.textSelectAll.visibility = View.VISIBLE
                            binding.premium.visibility = View.VISIBLE

                        }
                        BackupPaths.instance.apply {
                            // Opens RemoveAdsActivity; the click is wrapped in
                            // DebouncedClickListener with 1000L.
                            binding.premium.setOnClickListener(DebouncedClickListener(1000L) {
                                // Navigating to the RemoveAdsActivity
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        RemoveAdsActivity::class.java
                                    )
                                )

                            })
                        }



                    }
                }
            }
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only request code 11 is handled; other codes go to super alone.
        if (requestCode == 11) {
            // Requires the first two grant results to be granted before the contacts view is shown
            // and loaded.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                grantResults[1] == PackageManager.PERMISSION_GRANTED
            ) {
                sendbtnlayout?.visibility = View.VISIBLE
                binding.permissionLayout.visibility = View.GONE
                binding.layoutMain.visibility = View.VISIBLE
                // Called directly, without the empty-list check that onResume applies.
                loadContacts()
                sendbtnlayout?.visibility = View.VISIBLE

            } else {
                // On denial, the send button and main layout are hidden and the permission layout
                // is shown, so the user can try again from grantpermission.
                sendbtnlayout?.visibility = View.GONE

                binding.permissionLayout.visibility = View.VISIBLE
                // Permissions were denied, show a message to inform the user

                binding.layoutMain.visibility = View.GONE
                Toast.makeText(requireContext(), "Contacts Permissions Denied", Toast.LENGTH_SHORT)
                    .show()

            }
        }
    }

}
