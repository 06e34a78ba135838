/*
 * Handles a click in one of seven ways, chosen by an integer kind fixed at construction. The
 * stored target is cast to the class that kind expects, so a kind paired with the wrong kind of
 * object fails with a ClassCastException at click time. Kinds 0 to 5 serve the receiving,
 * permission, remove-ads, sender-or-receiver, video-tools and history screens, and any other value
 * is treated as the main menu fragment. Each branch only reads or calls members of its target.
 * Nothing is kept between clicks.
 */
package app.listeners;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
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
import app.contacts.SmartSwitchAction;
import app.files.AnalyticsTracker;
import app.files.PrefKeys;

import java.util.ArrayList;

	public final class ActivityClickListener2 implements View.OnClickListener {
		/**
		 * Selects the branch in onClick; any value outside 0 to 5 falls to the default branch.
		 */
		public final int kind;
		/**
		 * Screen or fragment the branch acts on; its runtime class must match what the kind
		 * expects.
		 */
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
					Intrinsics.checkNotNullParameter(fileReceivingMelsaRenActivity, "this$0");
					// The button label picks the branch, and the comparison is exact. With
					// "Cancel", a job that is still active is cancelled. Otherwise the job must
					// also not be completed. Both paths then return to the main menu.
					if (Intrinsics.areEqual(fileReceivingMelsaRenActivity.getActionButton().getText(), "Cancel")) {
						// The field is tested for null before getJob() is called, so a job that
						// never started skips cancel and dismiss, but the menu still opens.
						if (fileReceivingMelsaRenActivity.job != null && fileReceivingMelsaRenActivity.getJob().isActive()) {
							fileReceivingMelsaRenActivity.getJob().cancel(null);
							fileReceivingMelsaRenActivity.getDialog().dismiss();
						}
						Context applicationContext = fileReceivingMelsaRenActivity.getApplicationContext();
						Intent intent = new Intent(applicationContext, MainMenuActivity.class);
						// FLAG_ACTIVITY_CLEAR_TOP: an existing MainMenuActivity
						// comes back to the top and the screens above it are closed rather than
						// stacked again.
						fileReceivingMelsaRenActivity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						return;
					} else {
						// Cancel and dismiss happen only while the job runs and has not finished;
						// either way the main menu is started next.
						if (fileReceivingMelsaRenActivity.job != null && fileReceivingMelsaRenActivity.getJob().isActive() && !fileReceivingMelsaRenActivity.getJob().isCompleted()) {
							fileReceivingMelsaRenActivity.getJob().cancel(null);
							fileReceivingMelsaRenActivity.getDialog().dismiss();
						}
						Context applicationContext2 = fileReceivingMelsaRenActivity.getApplicationContext();
						Intent intent2 = new Intent(applicationContext2, MainMenuActivity.class);
						// CLEAR_TOP again, so the main menu is reused rather than stacked a second
						// time.
						fileReceivingMelsaRenActivity.startActivity(intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
						return;
					}
				}
				case 1: {
					Intrinsics.checkNotNullParameter(((PermissionActivity) target), "this$0");
					((PermissionActivity) target).checkAndContinue();
					return;
				}
				case 2: {
					final RemoveAdsActivity removeAdsActivity = (RemoveAdsActivity) target;
					Intrinsics.checkNotNullParameter(removeAdsActivity, "this$0");
					// A new privacy dialog is built on each click, and its done image closes this
					// same dialog through a DialogDismissListener of kind 2.
					Dialog dialog = new Dialog(removeAdsActivity);
					dialog.setContentView(R.layout.privacy_dialog);
					((ImageView) dialog.findViewById(R.id.policy_done)).setOnClickListener(new DialogDismissListener(dialog, 2));
					// The window is styled after show(). ColorDrawable(0) is fully transparent, so
					// only the layout's own background shows. The width fills the screen and the
					// height wraps the content.
					dialog.show();
					Window window = dialog.getWindow();
					Intrinsics.checkNotNull(dialog.getWindow());
					window.setBackgroundDrawable(new ColorDrawable(0));
					Intrinsics.checkNotNull(window);
					window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					return;
				}
				case 3: {
					final SenderOrReceiverActivity senderOrReceiverActivity = (SenderOrReceiverActivity) target;
					Intrinsics.checkNotNullParameter(senderOrReceiverActivity, "this$0");
					// Finishing returns to whatever screen lies beneath in the back stack.
					senderOrReceiverActivity.finish();
					return;
				}
				case 4: {
					Intrinsics.checkNotNullParameter(((VideoToolsActivity) target), "this$0");
					((VideoToolsActivity) target).startActivity(new Intent(((VideoToolsActivity) target), CompressorMenuActivity.class));
					return;
				}
				case 5: {
					final HistoryFragment historyFragment = (HistoryFragment) target;
					Intrinsics.checkNotNullParameter(historyFragment, "this$0");
					// Marks receive as the selected tab: blue background and white text on
					// receive, grey background and the normal text colour on send.
					historyFragment.getTvReceive().setBackgroundResource(R.drawable.v3_history_back_blue);
					historyFragment.getTvReceive().setTextColor(historyFragment.requireContext().getResources().getColor(R.color.white));
					historyFragment.getTvSend().setBackgroundResource(R.drawable.v3_history_back_gray);
					historyFragment.getTvSend().setTextColor(historyFragment.requireContext().getResources().getColor(R.color.textColor));
					// The empty-state layout is shown only when no file paths are stored.
					if (historyFragment.fileList.size() == 0) {
						LinearLayout linearLayout = historyFragment.layForDele;
						// A late-initialised view that was never set throws
						// UninitializedPropertyAccessException naming the property, rather than a
						// NullPointerException.
						if (linearLayout == null) {
							Intrinsics.throwUninitializedPropertyAccessException("layForDele");
							throw null;
						}
						linearLayout.setVisibility(View.VISIBLE);
					} else {
						LinearLayout linearLayout2 = historyFragment.layForDele;
						if (linearLayout2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("layForDele");
							throw null;
						}
						linearLayout2.setVisibility(View.GONE);
					}
					// The adapter is rebuilt on every click from the fragment's current fileList
					// and replaces savedFilesAdapter. Its listener keeps both the clicked view and
					// the fragment.
					final ArrayList<String> arrayList = historyFragment.fileList;
					final Context context = historyFragment.getContext();
					final FileSharePathListener fileSharePathListener = new FileSharePathListener(view, historyFragment);
					historyFragment.savedFilesAdapter = new HistoryAdapter(arrayList, context, fileSharePathListener);
					RecyclerView recyclerView = historyFragment.recyclerView;
					if (recyclerView == null) {
						Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
						throw null;
					}
					Context context2 = historyFragment.getContext();
					// A fresh LinearLayoutManager, vertical by default, is attached on each click
					// before the adapter is set.
					recyclerView.setLayoutManager(new LinearLayoutManager(context2));
					RecyclerView recyclerView2 = historyFragment.recyclerView;
					if (recyclerView2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
						throw null;
					}
					HistoryAdapter historyAdapter = historyFragment.savedFilesAdapter;
					if (historyAdapter != null) {
						recyclerView2.setAdapter(historyAdapter);
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("savedFilesAdapter");
						throw null;
					}
				}
				default: {
					final MainMenuFragment mainMenuFragment = (MainMenuFragment) target;
					Intrinsics.checkNotNullParameter(mainMenuFragment, "this$0");
					// The phone-clone event is logged with "true" first. The ad is requested only
					// while the fragment is attached to an activity, with a SmartSwitchAction for
					// the fragment passed along.
					Context requireContext = mainMenuFragment.requireContext();
					Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
					AnalyticsTracker analyticsTracker = new AnalyticsTracker(requireContext);
					analyticsTracker.logEvent(PrefKeys.PHONE_CLONE_KEY, "true");
					FragmentActivity activity = mainMenuFragment.getActivity();
					if (activity != null) {
						AdManager.INSTANCE.showAd(true, activity, new SmartSwitchAction(mainMenuFragment), "melsaRen");
					}
				}
			}
		}
	}
