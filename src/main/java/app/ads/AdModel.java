/*
 * Value object posted on EventBus telling subscribers whether an app-open ad is on screen;
 * equality and hash depend only on that one flag.
 */
package app.ads;

public final class AdModel {
   public boolean appOpenOnScreen;

   public AdModel(boolean appOpenOnScreen) {
      this.appOpenOnScreen = appOpenOnScreen;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdModel)) {
         return false;
      } else {
         return this.appOpenOnScreen == ((AdModel) other).appOpenOnScreen;
      }
   }

   @Override
   public int hashCode() {
      // Yields 1 for true and 0 for false, so equal models always hash alike.
      int hash = this.appOpenOnScreen ? 1 : 0;
      return hash != 0 ? 1 : hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AdModel(isAppOpenOnScreen=");
      builder.append(this.appOpenOnScreen);
      builder.append(')');
      return builder.toString();
   }
}
