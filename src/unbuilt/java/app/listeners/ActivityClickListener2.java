package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smartswitchfahadnew.activities.CompressorMenuActivity;
import com.example.smartswitchfahadnew.activities.FileReceivingMelsaRenActivity;
import com.example.smartswitchfahadnew.activities.MainMenuActivity;
import com.example.smartswitchfahadnew.activities.PermissionActivity;
import com.example.smartswitchfahadnew.activities.RemoveAdsActivity;
import com.example.smartswitchfahadnew.activities.SenderOrReceiverActivity;
import com.example.smartswitchfahadnew.activities.compressor.VideoToolsActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.adapter.HistoryAdapter;
import app.contacts.FileSharePathListener;
import app.contacts.HistoryFragment;
import app.contacts.MainMenuFragment;
import app.contacts.MainMenuFragment.SmartSwitchAction;
import app.files.AnalyticsTracker;
import app.files.PrefKeys;

import java.util.ArrayList;

	/**
	 * One click handler for several screens; kind decides which cast of target is valid.
	 */
	public final class ActivityClickListener2 implements View.OnClickListener {
		public final int kind;
		public final Object target;

		public ActivityClickListener2(Object target, int kind) {
			this.kind = kind;
			this.target = target;
		}

		@Override
		public final void onClick(View view) {
			switch (kind) {
				case 0: {
					final FileReceivingMelsaRenActivity fileReceivingMelsaRenActivity = (FileReceivingMelsaRenActivity) target;
					f4.g_2.t(fileReceivingMelsaRenActivity, "this$0");
					// The label decides the rule: on "Cancel" any active job is stopped, otherwise
					// only an active job that E() reports false for.
					if (f4.g_2.o(fileReceivingMelsaRenActivity.getActionButton().getText(), "Cancel")) {
						if (fileReceivingMelsaRenActivity.job != null && fileReceivingMelsaRenActivity.getJob().a()) {
							fileReceivingMelsaRenActivity.getJob().F(null);
							fileReceivingMelsaRenActivity.getDialog().dismiss();
						}
						Context applicationContext = fileReceivingMelsaRenActivity.getApplicationContext();
						Intent intent = new Intent(applicationContext, MainMenuActivity.class);
						// 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing MainMenuActivity
						// comes back to the top and the screens above it are closed rather than
						// stacked again.
						fileReceivingMelsaRenActivity.startActivity(intent.addFlags(67108864));
						return;
					} else {
						if (fileReceivingMelsaRenActivity.job != null && fileReceivingMelsaRenActivity.getJob().a() && !fileReceivingMelsaRenActivity.getJob().E()) {
							fileReceivingMelsaRenActivity.getJob().F(null);
							fileReceivingMelsaRenActivity.getDialog().dismiss();
						}
						Context applicationContext2 = fileReceivingMelsaRenActivity.getApplicationContext();
						Intent intent2 = new Intent(applicationContext2, MainMenuActivity.class);
						fileReceivingMelsaRenActivity.startActivity(intent2.addFlags(67108864));
						return;
					}
				}
				case 1: {
					f4.g_2.t(((PermissionActivity) target), "this$0");
					((PermissionActivity) target).checkAndContinue();
					return;
				}
				case 2: {
					final RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) target;
					f4.g_2.t(removeAdsActivity, "this$0");
					Dialog dialog = new Dialog(removeAdsActivity);
					dialog.setContentView(R.layout.privacy_dialog);
					((ImageView) dialog.findViewById(R.id.policy_done)).setOnClickListener(new DialogActionListener(dialog, 2));
					dialog.show();
					Window window = dialog.getWindow();
					f4.g_2.p(dialog.getWindow());
					// The window is changed only after show(), because that is when it is laid
					// out. Colour 0 is fully transparent, so the layout's own shape shows.
					window.setBackgroundDrawable(new ColorDrawable(0));
					f4.g_2.p(window);
					// -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
					window.setLayout(-1, -2);
					return;
				}
				case 3: {
					final SenderOrReceiverActivity senderOrReceiverActivity = (SenderOrReceiverActivity) target;
					f4.g_2.t(senderOrReceiverActivity, "this$0");
					senderOrReceiverActivity.finish();
					return;
				}
				case 4: {
					f4.g_2.t(((VideoToolsActivity) target), "this$0");
					((VideoToolsActivity) target).startActivity(new Intent(((VideoToolsActivity) target), CompressorMenuActivity.class));
					return;
				}
				case 5: {
					final HistoryFragment historyFragment = (HistoryFragment) target;
					f4.g_2.t(historyFragment, "this$0");
					historyFragment.getFirstTab().setBackgroundResource(R.drawable.v3_history_back_blue);
					historyFragment.getFirstTab().setTextColor(historyFragment.requireContext().getResources().getColor(R.color.white));
					historyFragment.getSecondTab().setBackgroundResource(R.drawable.v3_history_back_gray);
					historyFragment.getSecondTab().setTextColor(historyFragment.requireContext().getResources().getColor(R.color.textColor));
					// The empty-state layout is shown only when no file paths are stored (0 is
					// VISIBLE, 8 is GONE).
					if (historyFragment.filePaths.size() == 0) {
						LinearLayout linearLayout = historyFragment.layForDele;
						if (linearLayout == null) {
							// Reaching a view field that was never set throws here through B, and
							// the method goes no further.
							f4.g_2.B("layForDele");
							throw null;
						}
						linearLayout.setVisibility(0);
					} else {
						LinearLayout linearLayout2 = historyFragment.layForDele;
						if (linearLayout2 == null) {
							f4.g_2.B("layForDele");
							throw null;
						}
						linearLayout2.setVisibility(8);
					}
					final ArrayList<String> arrayList = historyFragment.filePaths;
					final Context context = historyFragment.getContext();
					// The clicked view goes to the path listener, so it stays tied to this tab
					// button.
					final FileSharePathListener fileSharePathListener = new FileSharePathListener(view, historyFragment);
					// A new adapter is made on every click, so the list is rebuilt from filePaths
					// as they are now.
					historyFragment.savedFilesAdapter = new HistoryAdapter(arrayList, context, fileSharePathListener);
					RecyclerView recyclerView = historyFragment.recyclerView;
					if (recyclerView == null) {
						f4.g_2.B("recyclerView");
						throw null;
					}
					Context context2 = historyFragment.getContext();
					recyclerView.setLayoutManager(new LinearLayoutManager(context2));
					RecyclerView recyclerView2 = historyFragment.recyclerView;
					if (recyclerView2 == null) {
						f4.g_2.B("recyclerView");
						throw null;
					}
					HistoryAdapter historyAdapter = historyFragment.savedFilesAdapter;
					if (historyAdapter != null) {
						recyclerView2.setAdapter(historyAdapter);
						return;
					} else {
						f4.g_2.B("savedFilesAdapter");
						throw null;
					}
				}
				default: {
					final MainMenuFragment mainMenuFragment = (MainMenuFragment) target;
					f4.g_2.t(mainMenuFragment, "this$0");
					Context requireContext = mainMenuFragment.requireContext();
					f4.g_2.s(requireContext, "requireContext(...)");
					AnalyticsTracker analyticsTracker = new AnalyticsTracker(requireContext);
					// The phone-clone choice is recorded before the ad, so it is counted even when
					// no activity is attached.
					analyticsTracker.track(PrefKeys.PHONE_CLONE_KEY, "true");
					FragmentActivity activity = mainMenuFragment.getActivity();
					// When the fragment is detached nothing runs at all, neither the ad nor
					// SmartSwitchAction.
					if (activity != null) {
						AdManager.INSTANCE.showAd(true, activity, new SmartSwitchAction(mainMenuFragment), "melsaRen");
					}
				}
			}
		}
	}
