package app.files;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import app.listeners.ActionClickListener3;
import app.listeners.ContactInfo;

public final class ContactExporter {
    /**
     * Writes every contact as a vCard 3.0 entry into a hidden folder under Downloads and returns
     * the file, or null on an IOException.
     */
    public static final File writeVcfFile(List<ContactInfo> contacts) {
        try {
            // Use the Downloads directory
            Context providerContext = TedPermissionProvider.context;
            File downloadsDir = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
                            + File.separator
                            + '.'
                            + (providerContext != null ? providerContext.getString(R.string.app_name) : null)
            );

            // Create the directory if it doesn't exist
            if (!downloadsDir.exists()) {
                downloadsDir.mkdirs();
            }

            // Create the VCF file
            File file = new File(downloadsDir, "S_Lumen_contacts.vcf");

            // Use a FileWriter to write the contacts into the file
            FileWriter writer = new FileWriter(file);
            try {
                // Iterate through the contact list and write each as a vCard
                for (ContactInfo contact : contacts) {
                    writer.write("BEGIN:VCARD\r\n");
                    writer.write("VERSION:3.0\r\n");
                    // Names and numbers are written as they are, with no escaping, so a value
                    // containing a line break would split the card.
                    writer.write("FN:" + contact.name + "\r\n");  // Full Name
                    writer.write("TEL;TYPE=CELL:" + contact.number + "\r\n");  // Phone Number
                    writer.write("END:VCARD\r\n");
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(writer, th);
                throw th;
            }

            // Close the writer after all contacts are written
            CloseableKt.closeFinally(writer, null);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("TESTTAG", "Error creating VCF file: " + e.getMessage());
            return null; // Return null if an error occurs
        }
    }

    public static final void setThrottledClickListener(View $this$onClick, View.OnClickListener onClickListener) {
        Ref.LongRef throttleDelay = new Ref.LongRef();
        $this$onClick.setOnClickListener(new ActionClickListener3(throttleDelay, onClickListener, 4));
    }
}
