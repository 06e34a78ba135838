/*
 * Ad lifecycle events posted on EventBus by the app-open callbacks; getEntries returns entries
 * built once from values().
 */
package app.ads;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdEvent {
   AD_LOADED,
   AD_FAILED,
   AD_DISMISSED,
   AD_SHOWED;

   private static final EnumEntries<AdEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<AdEvent> getEntries() {
      return $ENTRIES;
   }
}
