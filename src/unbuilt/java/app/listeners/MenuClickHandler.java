package app.listeners;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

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
    public final Object target;

    public MenuClickHandler(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Mode picks the target type: 0 compressor list, 1 history tab, 2 Wi-Fi permission
        // request, 3 contacts permission, other back navigation.
        switch (mode) {
            case 0: {
                CompressorMenuActivity activity = (CompressorMenuActivity) this.target;
                int i = CompressorMenuActivity.DEFAULT_CODE;
                f4.g_2.t(activity, "this$0");
                activity.selectedType = "all";
                // Action view b shows only when a path was chosen, otherwise it stays invisible
                // but keeps its layout space.
                if (!f4.g_2.o(activity.selectedPath, "")) {
                    activity.getBinding().b.setVisibility(0);
                } else {
                    activity.getBinding().b.setVisibility(4);
                }
                activity.getBinding().h.setBackgroundResource(R.drawable.v2_ic_rectangle_main);
                activity.getBinding().i.setBackgroundResource(R.drawable.rectangle_white);
                Object lock = e0.a_2.a;
                activity.getBinding().h.setTextColor(e0.a_2.d_2.a(activity.getApplicationContext(), R.color.white));
                activity.getBinding().i.setTextColor(e0.a_2.d_2.a(activity.getApplicationContext(), R.color.colorPrimary));
                // Resets the shown list to every item for the "all" filter before refreshing.
                activity.displayList.clear();
                activity.displayList.addAll(activity.allItems);
                activity.refreshList();
                break;
            }
            case 1: {
                MainMenuActivity activity2 = (MainMenuActivity) this.target;
                boolean z = MainMenuActivity.DEFAULT_FLAG;
                f4.g_2.t(activity2, "this$0");
                // Hides view b and styles the history tab as selected and the others as
                // unselected.
                activity2.getBinding().b.setVisibility(8);
                Object lock = e0.a_2.a;
                activity2.getBinding().l.setTextColor(e0.a_2.d_2.a(activity2, R.color.drawer_color));
                activity2.getBinding().m.setTextColor(e0.a_2.d_2.a(activity2, R.color.appGray));
                activity2.getBinding().e.setTextColor(e0.a_2.d_2.a(activity2, R.color.appGray));
                activity2.getBinding().g.setImageResource(R.drawable.v3_history_checked);
                activity2.getBinding().h.setImageResource(R.drawable.v3_home_unchecked);
                activity2.getBinding().i.setImageResource(R.drawable.icon_setting);
                HistoryFragment historyFragment = activity2.historyFragment;
                if (historyFragment != null) {
                    activity2.loadFragment(historyFragment);
                    break;
                } else {
                    // History fragment must be set before this tab is used; otherwise this throws.
                    f4.g_2.B("historyFragment");
                    throw null;
                }
            }
            case 2: {
                SelectMethodActivity activity3 = (SelectMethodActivity) this.target;
                int i2 = SelectMethodActivity.DEFAULT_CODE;
                f4.g_2.t(activity3, "this$0");
                String[] permissions;
                // API 33 and above also needs the nearby Wi-Fi devices permission for peer
                // discovery; older levels rely on location alone.
                if (Build.VERSION.SDK_INT >= 33) {
                    permissions = new String[]{"android.permission.NEARBY_WIFI_DEVICES", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                } else {
                    permissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
                }
                zc.a_2 request = new zc.a_2();
                request.b = new SelectMethodPermissionListener(activity3);
                // Copies the array so the request holds its own list.
                request.c = Arrays.copyOf(permissions, permissions.length);
                request.a();
                break;
            }
            case 3: {
                ContactFragment contactFragment = (ContactFragment) this.target;
                int i3 = ContactFragment.ZERO;
                f4.g_2.t(contactFragment, "this$0");
                FragmentActivity requireActivity = contactFragment.requireActivity();
                int code = d0.b_2.c;
                // The rationale toast shows only after an earlier refusal, yet the request runs
                // either way.
                if (d0.b_2.c_2.c(requireActivity, "android.permission.READ_CONTACTS")) {
                    Toast.makeText(contactFragment.requireContext(), "contact permission is needed to fetch contacts", 1).show();
                }
                // Request code 11 must match the fragment's permission result handling.
                d0.b_2.c(contactFragment.requireActivity(), new String[]{"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"}, 11);
                break;
            }
            default: {
                LookUpDetailsActivity lookUpDetailsActivity = (LookUpDetailsActivity) this.target;
                int i4 = LookUpDetailsActivity.DEFAULT_CODE;
                f4.g_2.t(lookUpDetailsActivity, "this$0");
                // Acts like the system back button.
                lookUpDetailsActivity.onBackPressed();
                break;
            }
        }
    }
}
