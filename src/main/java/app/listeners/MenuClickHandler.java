/*
 * Routes taps from several unrelated screens through one click listener, and the mode chosen at
 * construction decides both how the target is cast and what happens. Mode 0 switches the
 * compressor list to show all items, 1 opens the history tab on the main menu, 2 asks for Wi-Fi
 * and location permissions, and 3 asks for contact permissions. Any other value goes back from the
 * number lookup details screen. The target must be the class its mode expects, or the cast at the
 * top of the branch throws ClassCastException.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.gun0912.tedpermission.normal.TedPermission;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.SelectMethodActivity;
import com.example.smartswitchfahadnew.numberlookup.activities.LookUpDetailsActivity;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import java.util.Arrays;

import app.contacts.ContactFragment;
import app.contacts.HistoryFragment;

public final class MenuClickHandler implements android.view.View.OnClickListener {
    public final int mode;
    /**
     * The target is untyped so one class can serve every mode, which means the caller must pair
     * mode and target correctly.
     */
    public final Object target;

    public MenuClickHandler(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                CompressorMenuActivity activity = (CompressorMenuActivity) this.target;
                int i = CompressorMenuActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.selectedType = "all";
                // Control b is shown only once a path has been chosen. An empty selectedPath hides
                // it with INVISIBLE rather than GONE, so it keeps its space in the layout.
                if (!Intrinsics.areEqual(activity.selectedPath, "")) {
                    activity.getBinding().b.setVisibility(View.VISIBLE);
                } else {
                    activity.getBinding().b.setVisibility(View.INVISIBLE);
                }
                // h is styled as the active tab and i as the inactive one, with colours resolved
                // against the application context.
                activity.getBinding().h.setBackgroundResource(R.drawable.v2_ic_rectangle_main);
                activity.getBinding().i.setBackgroundResource(R.drawable.rectangle_white);
                activity.getBinding().h.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                activity.getBinding().i.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.colorPrimary));
                // Clearing and then adding replaces the shown items with the full set inside the
                // same list object, and refreshList redraws from it.
                activity.displayList.clear();
                activity.displayList.addAll(activity.allItems);
                activity.refreshList();
                break;
            }
            case 1: {
                MainMenuActivity activity2 = (MainMenuActivity) this.target;
                boolean z = MainMenuActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Hides the banner and styles the history tab as selected and the others as
                // unselected.
                activity2.getBinding().adLayout.setVisibility(View.GONE);
                activity2.getBinding().tvHistory.setTextColor(ContextCompat.getColor(activity2, R.color.drawer_color));
                activity2.getBinding().tvVideoTool.setTextColor(ContextCompat.getColor(activity2, R.color.appGray));
                activity2.getBinding().homeTv.setTextColor(ContextCompat.getColor(activity2, R.color.appGray));
                activity2.getBinding().ivHistory.setImageResource(R.drawable.v3_history_checked);
                activity2.getBinding().ivHomeButton.setImageResource(R.drawable.v3_home_unchecked);
                activity2.getBinding().ivMenuButton.setImageResource(R.drawable.icon_setting);
                // historyFragment must be assigned before this tap. When it is null the helper
                // throws UninitializedPropertyAccessException, and by then the tab styling above
                // has already been applied.
                HistoryFragment historyFragment = activity2.historyFragment;
                if (historyFragment != null) {
                    activity2.loadFragment(historyFragment);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("historyFragment");
                    throw null;
                }
            }
            case 2: {
                SelectMethodActivity activity3 = (SelectMethodActivity) this.target;
                int i2 = SelectMethodActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                String[] permissions;
                // API 33 and above also ask for NEARBY_WIFI_DEVICES; older versions ask only for
                // the two location permissions.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = new String[]{"android.permission.NEARBY_WIFI_DEVICES", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                } else {
                    permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                }
                TedPermission.Builder request = TedPermission.create();
                // The outcome of the request goes to LocationPermissionListener. check() starts
                // the request, so the listener and the permissions must be set before it is
                // called.
                request.setPermissionListener(new LocationPermissionListener(activity3));
                request.setPermissions(Arrays.copyOf(permissions, permissions.length));
                request.check();
                break;
            }
            case 3: {
                ContactFragment contactFragment = (ContactFragment) this.target;
                int i3 = ContactFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                FragmentActivity requireActivity = contactFragment.requireActivity();
                // The toast appears only when the system reports that a rationale should be shown,
                // and the request is made either way.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity, "android.permission.READ_CONTACTS")) {
                    Toast.makeText(contactFragment.requireContext(), "contact permission is needed to fetch contacts", Toast.LENGTH_LONG).show();
                }
                // The request goes through the hosting activity, so its result is delivered to the
                // activity's callback under request code 11 rather than to this fragment.
                ActivityCompat.requestPermissions(contactFragment.requireActivity(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 11);
                break;
            }
            default: {
                LookUpDetailsActivity lookUpDetailsActivity = (LookUpDetailsActivity) this.target;
                int i4 = LookUpDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(lookUpDetailsActivity, "this$0");
                // Every mode above 3 lands here and behaves as a back press.
                lookUpDetailsActivity.onBackPressed();
                break;
            }
        }
    }
}
