package app.listeners;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.numberlookup.activities.NumberLookupActivity;
import com.hbb20.CountryCodePicker;

/**
 * One object serves three callback interfaces; target must match the interface being called.
 */
public final class PremiumLookupListener implements m3.b_2, CountryCodePicker.k_2, z5.u_2.b_2 {

    public final Object target;

    public PremiumLookupListener(Object target) {
        this.target = target;
    }

    @Override
    public void a(m3.g_2 result) {
        final RemoveAdsActivity activity = (RemoveAdsActivity) target;
        // Only a result code of 0 sets premium; any other code leaves the stored flag as it was.
        if (result.a == 0) {
            SharedPreferences.Editor editor = activity.getSharedPreferences("my_prefs", 0).edit();
            editor.putBoolean("is_premium", true);
            editor.apply();
        }
    }

    @Override
    public Object apply(Object o) {
        final z5.u_2 store = (z5.u_2) target;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) o;

        sqLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();

        // The store's time value is joined into the SQL text, so it has to be a plain number.
        sqLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.u.a()).execute();

        return null;
    }

    @Override
    public void b(boolean valid) {
        final NumberLookupActivity activity = (NumberLookupActivity) target;
        activity.numberValid = valid;
        // INVISIBLE rather than GONE keeps the layout steady while validity changes.
        activity.getBinding().c.setVisibility(valid ? View.VISIBLE : View.INVISIBLE);
    }
}
