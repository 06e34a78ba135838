/*
 * Checks whether the installed store package named in the lookup has a versionCode at or above a
 * fixed minimum, for Install Referrer use. Any failure to look the package up is logged at debug
 * level and counted as not compatible.
 */
package app.measurement.service;

import com.google.android.gms.common.util.VisibleForTesting;

import app.wrappers.PackageManagerHelper;
import app.wrappers.PackageManagerProvider;

public final class PlayStoreVersionChecker {
    public final MeasurementManager owner;

    public PlayStoreVersionChecker(AppContext appContext) {
        this.owner = appContext.measurementManager;
    }

    @VisibleForTesting
    public final boolean isPlayStoreCompatible() {
        try {
            // A null helper is logged at debug level and treated as incompatible.
            PackageManagerHelper helper = PackageManagerProvider.get(this.owner.context);
            if (helper == null) {
                this.owner.logger().debug.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            } else if (helper.context.getPackageManager().getPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            this.owner.logger().debug.log("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
    }
}
