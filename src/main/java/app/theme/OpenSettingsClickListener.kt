/*
 * Dialog button handler that opens this app's system details settings page, then unchecks the
 * holder's lock-screen switch and clears its flag.
 */
package app.theme

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.example.nightclock.MainActivity
import com.zipoapps.premiumhelper.PremiumHelper

class OpenSettingsClickListener(
    private val activity: MainActivity,
    private val holder: LockScreenHolder
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Runs before startActivity, so PremiumHelper is told to ignore the next app start before
        // the app is left.
        PremiumHelper.getInstance().ignoreNextAppStart()
        // The package URI built from the activity's own package name picks this app's details
        // page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
        // ♻️🚫 reset the switch and the flag
        holder.lockScreenSwitch.isChecked = false
        // The dialog is not dismissed here.
        holder.lockEnabled = false
    }
}
