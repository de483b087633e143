/*
 * Dialog button handler that unchecks the holder's lock-screen switch, clears its lock flag, then
 * dismisses the dialog, whichever button was pressed.
 */
package app.theme

import android.content.DialogInterface

class DismissClickListener(
    private val holder: LockScreenHolder
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 🚫 switch OFF
        holder.lockScreenSwitch.isChecked = false
        // ❌ clear the flag
        holder.lockEnabled = false
        // 🗑️ bye dialog
        dialog.dismiss()
    }
}
