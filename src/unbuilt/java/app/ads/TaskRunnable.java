package app.ads;

import android.content.SharedPreferences;
import android.view.View;

import db.StateController;

import app.contacts.VideoBrowserFragment;

import java.util.Iterator;

import storage.AppConstants;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public TaskRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // kind 1 shows the fragment's view, kind 2 updates the controller, any other kind saves the entries
   @Override
   public final void run() {
      switch (this.kind) {
         case 1:
            VideoBrowserFragment fragment = (VideoBrowserFragment) this.target;
            fragment.getBinding().targetView.setVisibility(View.VISIBLE);
            return;
         case 2:
            StateController controller = (StateController) this.target;
            controller.update(false);
            return;
         default:
            AppConstants store = (AppConstants) this.target;
            // The lock on entries keeps the set from being changed while it is joined.
            synchronized (store.entries) {
               SharedPreferences.Editor editor = store.preferences.edit();
               String key = store.key;
               StringBuilder builder = new StringBuilder();
               Iterator iterator = store.entries.iterator();

               // Each entry is followed by the separator, so two entries "a" and "b" with ";"
               // become "a;b;".
               while (iterator.hasNext()) {
                  builder.append((String) iterator.next());
                  builder.append(store.separator);
               }

               // commit writes synchronously, which blocks this thread until the preferences are
               // stored.
               editor.putString(key, builder.toString()).commit();
            }
            return;
      }
   }
}
