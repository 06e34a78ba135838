package app.listeners;

import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.WifiScanActivity;

import callbacks.FilePathListener;
import converters.Converter;
import model.Payload;
import serialization.Serializer;

import java.nio.charset.Charset;

/**
 * Shared listener and converter whose behaviour is picked by mode; only mode 0 differs from every
 * other value.
 */
public final class ActionCallbacks implements FilePathListener, Converter {
    public static final ActionCallbacks FIRST = new ActionCallbacks(0);
    public static final ActionCallbacks SECOND = new ActionCallbacks(1);
    public static final ActionCallbacks THIRD = new ActionCallbacks(2);


    public final int mode;

    public ActionCallbacks(int mode) {

        this.mode = mode;
    }

    @Override
    public Object apply(Object obj) {
        Payload payload = (Payload) obj;
        byte[] bytes = Serializer.INSTANCE.serialize(payload).getBytes(Charset.forName("UTF-8"));
        return bytes;
    }

    @Override
    public void onFilePath(String path) {
        switch (this.mode) {
            case 0:
                int i = HotSpotOldOrSenderActivity.DEFAULT_FLAG;
                break;
            default:
                int i2 = WifiScanActivity.DEFAULT_FLAG;
                break;
        }
    }

}
