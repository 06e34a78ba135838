/*
 * One listener class serves five unrelated screens, and the integer type given at construction
 * picks its behaviour. It can show an ad before closing a hotspot dialog, open a saved PDF,
 * rebuild the sent-history list, mark one language row as selected, or debounce another listener.
 * The owner and arg fields carry what each branch needs and are cast inside that branch. The type,
 * owner and arg chosen at the call site must match, or the cast throws ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.smartswitchfahadnew.activities.DisplayPdfActivity;
import com.example.smartswitchfahadnew.activities.HotSpotOldOrSenderActivity;
import com.example.smartswitchfahadnew.activities.SavedPdfActivity;
import com.example.smartswitchfahadnew.adsManager.AdManager;
import com.example.smartswitchfahadnew.language_screen;
import com.smartswitch.melsaren.transfermy.datashareapp.datatransfer.newphone.filesender.mobileswitch.R;

import app.adapter.FileListAdapter;
import app.contacts.HistoryFragment;
import io.paperdb.Book;
import io.paperdb.Paper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Branch selector: 0 to 3 pick their case, and any other value falls into the debounce branch.
     * That branch expects a Ref.LongRef owner and a View.OnClickListener arg.
     */
    public final int type;
    /**
     * Main object for the branch: an activity, a fragment, a Ref.ObjectRef or a Ref.LongRef,
     * depending on type. It is held for the listener's whole lifetime.
     */
    public final Object owner;
    /**
     * Second input for the branch: a Dialog, a PDF path string, a Ref.BooleanRef, the
     * language_screen or the wrapped listener, again depending on type.
     */
    public final Object arg;
    public ActionClickListener3(Object owner,Object arg,int type) {
        this.type=type;
        this.owner=owner;
        this.arg=arg;
    }
    @Override
     public final void onClick(View it) {
        switch (type) {
            case 0 -> {
                HotSpotOldOrSenderActivity activity = (HotSpotOldOrSenderActivity) owner;
                Dialog dialog = (Dialog) arg;
                // Both checks throw when a null was passed in, before any ad work starts.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The dialog and activity are wrapped in a DismissAndFinishCallback and handed to
                // AdManager.showAd with the label "hotspot_oldsender". What runs after the ad is
                // up to that callback.
                AdManager.INSTANCE.showAd(true, activity, new DismissAndFinishCallback(dialog, activity), "hotspot_oldsender");
            }
            case 1 -> {
                SavedPdfActivity activity = (SavedPdfActivity) owner;
                String path = (String) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens DisplayPdfActivity with the file path as the "mPath" extra, then closes
                // the long-press dialog if it is on screen. startActivity returns at once, so the
                // dismissal happens on this same click.
                activity.startActivity((new Intent(activity.getApplicationContext(), DisplayPdfActivity.class)).putExtra("mPath", path));
                Dialog dialog = activity.dialogLong;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog = activity.dialogLong;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogLong");
                            dialog = null;
                        }

                        dialog.dismiss();
                    }
                }
            }
            case 2 -> {
                HistoryFragment fragment = (HistoryFragment) owner;
                Ref.BooleanRef sendOnce = (Ref.BooleanRef) arg;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(sendOnce, "$sendonce");
                // Styles the send tab as active (blue background, white text) and the receive tab
                // as inactive (gray background, textColor text).
                fragment.getTvSend().setBackgroundResource(R.drawable.v3_history_back_blue);
                fragment.getTvSend().setTextColor(fragment.requireContext().getResources().getColor(R.color.white));
                fragment.getTvReceive().setBackgroundResource(R.drawable.v3_history_back_gray);
                fragment.getTvReceive().setTextColor(fragment.requireContext().getResources().getColor(R.color.textColor));
                ArrayList data = new ArrayList();
                // Keys come from the "data_history_send" Paper book and are copied into a TreeSet,
                // so they are read in ascending string order. Each value is then read back from
                // the same book.
                Book book = Paper.book("data_history_send");
                Iterator keys = new java.util.TreeSet<>(book.getAllKeys()).iterator();

                while (keys.hasNext()) {
                    Object element = keys.next();
                    String key = (String) element;
                    Book readBook = Paper.book("data_history_send");
                    Object obj = readBook.read(key);
                    // Throws if a key has no stored value, so one missing entry aborts the whole
                    // refresh.
                    Intrinsics.checkNotNull(obj);
                    data.add(obj);
                }

                // Keys are send times in ms (same length), read in sorted order above; reversing
                // puts the last stored entries first.
                Collections.reverse(data);

                // With no history the layForDele layout is shown, otherwise it is hidden. The
                // uninitialized-property exception fires if the fragment never set that field.
                if (data.size() == 0) {
                    LinearLayout emptyLayout = fragment.layForDele;
                    if (emptyLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layForDele");
                        emptyLayout = null;
                    }

                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout emptyLayout = fragment.layForDele;
                    if (emptyLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layForDele");
                        emptyLayout = null;
                    }

                    emptyLayout.setVisibility(View.GONE);
                }

                // A new adapter, given an AdTaskListener for the fragment, is built on every click
                // and stored on the fragment. The list therefore always reflects the book's
                // contents at the moment of the click.
                fragment.fileListAdapter = new FileListAdapter(data, fragment.getContext(), new AdTaskListener(fragment));
                RecyclerView recyclerView = fragment.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    recyclerView = null;
                }

                // A new LinearLayoutManager is set each time, before the adapter is attached.
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
                recyclerView = fragment.recyclerView;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    recyclerView = null;
                }

                FileListAdapter adapter = fragment.fileListAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileListAdapter");
                    adapter = null;
                }

                recyclerView.setAdapter(adapter);
            }
            case 3 -> {
                Ref.ObjectRef selectedLanguage = (Ref.ObjectRef) owner;
                language_screen screen = (language_screen) arg;
                Intrinsics.checkNotNullParameter(selectedLanguage, "$selectedlanguage");
                Intrinsics.checkNotNullParameter(screen, "this$0");
                // Stores "hi" in the shared holder, so whoever shares that Ref sees it after the
                // click. Then u gets rectangle_shape, the other listed rows get unsel_language, j
                // gets ic_icon_checked, and the remaining listed views get a white background.
                selectedLanguage.element = "hi";
                screen.getBinding().u.setBackgroundResource(R.drawable.rectangle_shape);
                screen.getBinding().z.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().b.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().e.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().s.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().t.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().v.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().w.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().z.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().y.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().A.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().C.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().D.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().E.setBackgroundResource(R.drawable.unsel_language);
                screen.getBinding().j.setBackgroundResource(R.drawable.ic_icon_checked);
                screen.getBinding().h.setBackgroundResource(R.color.white);
                screen.getBinding().f.setBackgroundResource(R.color.white);
                screen.getBinding().g.setBackgroundResource(R.color.white);
                screen.getBinding().i.setBackgroundResource(R.color.white);
                screen.getBinding().l.setBackgroundResource(R.color.white);
                screen.getBinding().k.setBackgroundResource(R.color.white);
                screen.getBinding().o.setBackgroundResource(R.color.white);
                screen.getBinding().q.setBackgroundResource(R.color.white);
                screen.getBinding().m.setBackgroundResource(R.color.white);
                screen.getBinding().p.setBackgroundResource(R.color.white);
                screen.getBinding().r.setBackgroundResource(R.color.white);
                screen.getBinding().n.setBackgroundResource(R.color.white);
            }
            default ->{   Ref.LongRef lastClickTime = (Ref.LongRef) owner;
                View.OnClickListener clickListener = (View.OnClickListener) arg;
                Intrinsics.checkNotNullParameter(lastClickTime, "$lastClickTime");
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                // Worked example: after a click accepted at 1000 ms, a click at 1400 gives 400 and
                // is dropped. A click at 1500 gives 500 and passes.
                long currentTime = System.currentTimeMillis();
                // ignore clicks that come within 500 ms of the last accepted one
                if (currentTime - lastClickTime.element >= (long) 500) {
                    clickListener.onClick(it);
                    // Only accepted clicks move lastClickTime, so a burst of dropped clicks never
                    // extends the 500 ms window. The wrapped listener runs before the time is
                    // recorded.
                    lastClickTime.element = currentTime;
                }
            }
        }
}
}
