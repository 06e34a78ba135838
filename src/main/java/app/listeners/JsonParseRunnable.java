/*
 * Turns a scanned code's text into connection details and hands them to the receiver activity.
 * Gson parses the text as JSON into ConnectionInfo. connectOnAndroidQ is then called on API 29 and
 * above, and connectLegacy is called below that. Any exception raised inside the try is logged
 * under TESTTAG and swallowed.
 */
package app.listeners;

import android.os.Build;
import android.util.Log;

import com.example.smartswitchfahadnew.activities.HotSpotNewOrReceiverActivity;

import com.google.gson.Gson;
import com.google.zxing.Result;

import model.ConnectionInfo;
import kotlin.jvm.internal.Intrinsics;

public final class JsonParseRunnable implements Runnable {
    public final HotSpotNewOrReceiverActivity activity;
    public final Result source;

    public JsonParseRunnable(Result result, HotSpotNewOrReceiverActivity hotSpotNewOrReceiverActivity) {
        this.source = result;
        this.activity = hotSpotNewOrReceiverActivity;
    }

    @Override
    public final void run() {
        Result source2 = this.source;
        HotSpotNewOrReceiverActivity activity2 = this.activity;
        int receiverFlag = HotSpotNewOrReceiverActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        try {
            Gson gson = new Gson();
            // A null scan result throws here. The catch below logs it, so no connection is
            // attempted.
            Intrinsics.checkNotNull(source2);
            Object cast = gson.fromJson(source2.getText(), ConnectionInfo.class);
            // fromJson returns null for null or empty text. This check turns that case into an
            // exception, which the catch logs.
            Intrinsics.checkNotNullExpressionValue(cast, "fromJson(...)");
            ConnectionInfo file_data = (ConnectionInfo) cast;
            // API level 29 is Android 10, and the device's level at run time decides which connect
            // method runs.
            if (Build.VERSION.SDK_INT >= 29) {
                activity2.connectOnAndroidQ(file_data);
            } else {
                activity2.connectLegacy(file_data);
            }
        } catch (Exception e) {
            Log.e("TESTTAG", "Exception handleResult: " + e);
        }
    }
}
