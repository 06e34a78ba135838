/*
 * A screen where the user picks how to connect and which side they are on. onCreate reads
 * sendingType and userType from the launching intent and may load a banner ad, whose lifecycle
 * then follows the activity's pause, resume and destroy. The hotspot and Wi-Fi Direct buttons ask
 * for location permission through TedPermission and pass the result, with userType and a method
 * string, to listener objects. onResume switches between two layouts depending on granted
 * permissions. While the screen is started it listens on EventBus for ad events that hide or show
 * the header. A companion helper builds the transfer-preparation dialog.
 */
package com.example.smartswitchfahadnew.activities

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat

import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R

import app.ads.AdModel
import app.binding.ActionPanelBinding
import app.listeners.ConnectionMethodListener
import app.listeners.DialogClickListener2
import app.listeners.KeyDismissListener2
import app.listeners.MenuClickHandler
import app.listeners.MenuClickListener
import app.listeners.MethodSelectCallback

import com.example.smartswitchfahadnew.adsManager.AdManager

import com.google.android.gms.ads.AdView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

import com.gun0912.tedpermission.normal.TedPermission

import kotlin.jvm.internal.Ref

class SelectMethodActivity : AppCompatActivity() {
    var adView: AdView? = null

    /**
     * Default used when the launching intent does not carry a "sendingType" extra.
     */
    @JvmField var sendingType = "SmartSwitch"

    /**
     * Default used when the launching intent does not carry a "userType" extra.
     */
    @JvmField var userType = "Receiver"
    lateinit var binding: ActionPanelBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActionPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppCompatDelegate.setDefaultNightMode(1)
        // Any exception here is swallowed, so an intent without extras (the `!!` below throws)
        // keeps both defaults and skips ad loading, while the click handlers after the block are
        // still attached.
        try {
            window?.apply {
                setStatusBarColor(ContextCompat.getColor(this@SelectMethodActivity, R.color.white))
            }

            window?.apply {
                setNavigationBarColor(ContextCompat.getColor(this@SelectMethodActivity, R.color.white))
            }


            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

            setContentView(binding.root)
            sendingType = intent.extras!!.getString("sendingType", sendingType)
            Log.e("TAG", "onCreate1: $sendingType")
            userType = intent.extras!!.getString("userType", userType)

            val adLayout: RelativeLayout = findViewById(R.id.adLayout)
            // The banner loads only when the splash screen's network flag is set and the location
            // permissions are held; otherwise adView stays null and the lifecycle calls on it do
            // nothing.
            if (SplashActivity.isNetworkAvailable && hasLocationPermissions()) {
                val ad = AdManager.loadBannerAd(adLayout, this, AdEventListener())
                if (ad != null) adView = ad
            }
        } catch (_: Exception) {
        }

        binding.actionButton.setOnClickListener(MenuClickHandler(this, 2))
        binding.iconView.setOnClickListener {
            finish()
        }
    }

    /**
     * Asks for coarse and fine location, then lets ConnectionMethodListener act on the outcome
     * with the current userType and the "HotSpot" method.
     */
    fun hotspotButton(view: View) {
        val listener = ConnectionMethodListener(
            this,
            userType, "HotSpot"
        )
        val request = TedPermission.create()
        request.setPermissionListener(listener)
        request.setDeniedMessage(
            "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
        request.setPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        request.check()
    }

    /**
     * Same permission request as hotspotButton, but the outcome goes to MethodSelectCallback with
     * the "WifiString" method.
     */
    fun wifiDirectButton(view: View) {
        val listener = MethodSelectCallback(this, "WifiString", userType)
        val request = TedPermission.create()
        request.setPermissionListener(listener)
        request.setDeniedMessage(
            "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
        request.setPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        request.check()
    }

    /**
     * The extras are fixed values and do not depend on the fields read in onCreate.
     */
    fun historyButton(view: View) {
        val intent = Intent(applicationContext, HistoryActivity::class.java)
        intent.putExtra("sendingType", "SmartSwitch")
        intent.putExtra("methodType", "WifiString")
        intent.putExtra("userType", "Sender")
        startActivity(intent)
    }

    /**
     * The ad is destroyed and detached from its parent before the activity itself is torn down.
     */
    override fun onDestroy() {
        adView?.let {
            it.destroy()
            val parent = it.parent as ViewGroup?
            parent?.removeView(it)
        }


        super.onDestroy()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    /**
     * Runs on every resume, so a permission granted in system settings switches to firstLayout
     * when the user comes back.
     */
    override fun onResume() {
        if (hasLocationPermissions()) {
            binding.firstLayout.visibility = View.VISIBLE
            binding.secondLayout.visibility = View.GONE
        } else {
            binding.firstLayout.visibility = View.GONE
            binding.secondLayout.visibility = View.VISIBLE
        }


        adView?.resume()
        // A premium user only has the header hidden here; onMessageEvent can still set it back to
        // visible.
        val sp = getSharedPreferences("my_prefs", MODE_PRIVATE)
        val isPremiumUser = sp.getBoolean("is_premium", false)
        if (isPremiumUser) binding.headerLayout.visibility = View.GONE
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop limits ad events to the time the
        // screen is visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so it can change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AdModel?) {
        // A null event or a missing or false flag counts as false and shows the header; INVISIBLE
        // keeps the header's space in the layout.
        val screenType = event?.appOpenOnScreen == true
        binding.headerLayout.visibility =
            if (screenType) View.INVISIBLE else View.VISIBLE
    }


    companion object {
        const val ZERO = 0
        const val DEFAULT_CODE = 0

        @JvmStatic fun showPrepareDialog(
            activity: SelectMethodActivity,
            record: String,
            title: String,
            subTitle: String
        ) {
            // The dialog sits in a shared holder so the button listeners receive the same
            // reference and can act on the dialog later.
            val dialogHolder = Ref.ObjectRef<Dialog>()
            dialogHolder.element = Dialog(activity)
            dialogHolder.element = Dialog(activity)
            dialogHolder.element.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialogHolder.element.setCancelable(true)
            dialogHolder.element.setCanceledOnTouchOutside(true)
            dialogHolder.element.setContentView(R.layout.dialog_prepare_to_transfer)
            val btnCancel: Button = dialogHolder.element.findViewById(R.id.btnCancel)
            val btnAllow: TextView = dialogHolder.element.findViewById(R.id.btnAllow)
            val tvTitle: TextView = dialogHolder.element.findViewById(R.id.tvTitle)
            val tvSubTitle: TextView = dialogHolder.element.findViewById(R.id.tvSubtitle)
            tvTitle.text = title
            tvSubTitle.text = subTitle
            // One shared key listener instance serves every dialog built here.
            dialogHolder.element.setOnKeyListener(KeyDismissListener2.instance)
            btnCancel.setOnClickListener(MenuClickListener(dialogHolder, 2))
            btnAllow.setOnClickListener(
                DialogClickListener2(
                    dialogHolder,
                    record,
                    activity
                )
            )
            // The window is read only after show(), and its layout is set to full width and
            // content height.
            dialogHolder.element.show()
            val window = dialogHolder.element.window!!
            dialogHolder.element.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }



        /**
         * Returns true only when both the GPS and the network providers are on; if either check
         * throws, that flag stays false and so does the result.
         */
        @JvmStatic fun isLocationEnabled(activity: SelectMethodActivity): Boolean {
            var gpsEnable = false
            var networkEnable = false
            val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            try {
                gpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (_: Exception) {
            }
            try {
                networkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (_: Exception) {
            }
            return gpsEnable && networkEnable
        }
    }

    /**
     * On Android 13 and later, Nearby Wi-Fi Devices is also required alongside fine and coarse
     * location; on older versions only the two location permissions are checked.
     */
    fun hasLocationPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.NEARBY_WIFI_DEVICES
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        }
    }
}
