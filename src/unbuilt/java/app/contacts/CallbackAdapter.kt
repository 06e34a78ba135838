package app.contacts

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity
import com.example.smartswitchfahadnew.activities.trim.TrimVideoActivity
import org.florescu.android.rangeseekbar.RangeSeekBar
import org.json.JSONException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * One adapter serves several callback interfaces; each method casts target to the single type it
 * expects, so a wrong target fails with ClassCastException only when that callback fires.
 */
class CallbackAdapter(@JvmField val target: Any) : Observer<Any?>,
    d8.a_2<Any?, Any?>,
    m3.m_2,
    RangeSeekBar.OnRangeSeekBarChangeListener<Any> {

    // Forwards the observed value to the wrapped function
    override fun onChanged(t: Any?) {
        (target as (Any?) -> Unit).invoke(t)
    }

    /**
     * On success the product details are only logged; only a non-zero response code reaches the
     * user, as a short toast with the debug message.
     */
    override fun a(billingResult: m3.g_2, skuDetails: List<*>?) {
        target as RemoveAdsActivity
        // 0 is the billing OK response code
        if (billingResult.a == 0) {
            Log.e("TESTTAG", "CALLED SIZE $skuDetails")
        } else {
            Toast.makeText(
                target,
                " Error " + billingResult.b,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @Throws(IOException::class)
    fun sendRequest(httpRequest: Any?): Any {
        httpRequest as q5.c_2.a_2
        target as q5.c_2
        w5.a_2.e("CctTransportBackend", "Making request to: %s", httpRequest.a)
        val httpURLConnection = httpRequest.a.openConnection() as HttpURLConnection
        httpURLConnection.connectTimeout = 30000
        // Connect timeout is fixed at 30 seconds while the read timeout comes from the backend's
        // field g.
        httpURLConnection.readTimeout = target.g
        httpURLConnection.doOutput = true
        // Redirects are not followed here; a 301, 302 or 307 is returned with its Location so the
        // caller decides whether to retry.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty(
            "User-Agent", String.format(
                "datatransport/%s android/",
                "3.1.8"
            )
        )
        // The body is always gzip-compressed before sending, so this header must stay in step with
        // the GZIPOutputStream below.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val zeroRequest = target.a as wa.d_2
        val httpRequest1 = httpRequest.c
        if (httpRequest1 != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", httpRequest1)
        }
        // Only failures while opening and writing the body are mapped to results: no connection or
        // unknown host gives 500, an encoding failure or other IOException gives 400. Errors after
        // this point propagate to the caller.
        try {
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    zeroRequest.a(
                        httpRequest.b,
                        BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            w5.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return q5.c_2.b_2(500, null, 0)
        } catch (e: UnknownHostException) {
            w5.a_2.c("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return q5.c_2.b_2(500, null, 0)
        } catch (e: ua.c_2) {
            w5.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return q5.c_2.b_2(400, null, 0)
        } catch (e: IOException) {
            w5.a_2.c("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return q5.c_2.b_2(400, null, 0)
        }
        // Reading the response code completes the request after the body stream has been closed.
        val responseCode = httpURLConnection.responseCode
        w5.a_2.e("CctTransportBackend", "Status Code: %d", responseCode)
        w5.a_2.a(
            "CctTransportBackend",
            "Content-Type: %s",
            httpURLConnection.getHeaderField("Content-Type")
        )
        w5.a_2.a(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpURLConnection.getHeaderField("Content-Encoding")
        )
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any non-redirect status other than 200 is returned without reading the body, with 0
            // as the third value.
            if (responseCode != 200) {
                return q5.c_2.b_2(responseCode, null, 0)
            }
            // The response is unzipped only when the server labels it gzip; otherwise the raw
            // stream is parsed.
            httpURLConnection.inputStream.use {
                (if ("gzip" != httpURLConnection.getHeaderField("Content-Encoding")) it else GZIPInputStream(
                    it
                )).use { inputStream ->
                    return q5.c_2.b_2(
                        responseCode,
                        null,
                        (r5.s_2.a(
                            BufferedReader(InputStreamReader(inputStream))
                        ) as r5.m_2).a
                    )
                }
            }
        } else {
            // A redirect without a Location header yields null here, and URL(null) then throws
            // MalformedURLException.
            val url2: String? = httpURLConnection.getHeaderField("Location")
            return q5.c_2.b_2(
                responseCode,
                URL(url2),
                0
            )
        }
    }

    override fun onRangeSeekBarValuesChanged(
        bar: RangeSeekBar<*>,
        minValue: Any,
        maxValue: Any?
    ) {
        target as TrimVideoActivity
        // The seek bar works in whole seconds while seekTo takes milliseconds, so 12 becomes
        // 12000.
        target.binding.videoView.seekTo(1000 * (minValue as Int))
        target.binding.startTimeText.text = target.formatTime(bar.selectedMinValue as Int)
        target.binding.endTimeText.text = target.formatTime(bar.selectedMaxValue as Int)
    }

    // Runs after activation: resets the fetch state, removes the stored file and hands experiments to ABT
    override fun h(task: d8.i_2<Any?>): Any? {
        target as mb.c_2
        var wasSuccessful: Boolean
        // A failed task returns false straight away without touching the stored state.
        if (task.q()) {
            val z = target.d
            synchronized(z) {
                // Both steps lock the object they change, so concurrent readers never see a
                // half-cleared state.
                z.c = d8.l_2.e(null)
            }
            val b = z.b
            synchronized(b) {
                b.a.deleteFile(b.b)
            }
            val configContainerResult = task.m()
            // Missing activated configs are logged but still count as success, as do parse and
            // update failures below; only a failed task returns false.
            if (configContainerResult != null) {
                val array =
                    (configContainerResult as nb.d_2)
                        .d
                val listener = target.b
                // With no listener registered, the experiments are not parsed at all.
                if (listener == null) {
                    wasSuccessful = true
                } else {
                    try {
                        val list = mb.c_2.c(array)
                        listener.c(list)
                        wasSuccessful = true
                    } catch (e: JSONException) {
                        Log.e(
                            "FirebaseRemoteConfig",
                            "Could not parse ABT experiments from the JSON response.",
                            e
                        )
                        wasSuccessful = true
                    } catch (e2: w9.a_2) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e2)
                        wasSuccessful = true
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                wasSuccessful = true
            }
        } else {
            wasSuccessful = false
        }
        return wasSuccessful
    }
}
