package app.ads;

import android.view.View;

import app.contacts.VideoBrowserFragment;

public final class TaskRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public TaskRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   // kind 1 shows the fragment's grid; the merged library branches (kind 2 and the
   // SharedPreferences queue save) are left out
   @Override
   public final void run() {
      switch (this.kind) {
         case 1:
            VideoBrowserFragment fragment = (VideoBrowserFragment) this.target;
            fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
            return;
         default:
            return;
      }
   }
}
