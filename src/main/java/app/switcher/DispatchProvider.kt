package app.switcher

import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf

import com.zipoapps.premiumhelper.support.ContactSupportActivity

import core.Controller
import flags.Toggle
import net.WebAddress
import provider.CheckProvider
import state.StateSaver
import ui.HostActivity

/**
 * Each kind casts target to a different type, so a mismatched pair throws ClassCastException.
 */
class DispatchProvider(
  val target: Any?,
  val kind: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    // Kinds outside 0 to 5 clear the Toggle's active flag and return Unit.
    return when (kind) {
      // A null entry yields false without calling CheckProvider.
      0 -> { val eu = target as StateEntry?; if (eu != null) CheckProvider(eu, 2)() as Boolean else false }
      1 -> { val f = target as HostActivity; f.findViewById<TextView>(2131362741) }
      2 -> {
        // Query part of the address: text after '?' up to an optional '#'
        val h = target as WebAddress
        val g = h.url
        // Adding one maps a missing '?' (-1) to 0; for "a?x=1#t", start is 2 and the result is
        // "x=1".
        val start = g.indexOf('?') + 1
        if (start == 0) {
          ""
        } else {
          val end = g.indexOf('#', start)
          if (end == -1) g.substring(start) else g.substring(start, end)
        }
      }
      // Returns null instead of an empty bundle when nothing was saved.
      3 -> { val lk = target as StateSaver; val b = bundleOf(); lk.store.saveInto(b); if (b.isEmpty) null else b }
      4 -> { val con = target as ContactSupportActivity; con.findViewById<View>(2131362005) }
      5 -> { val au = target as Controller; Controller.Callback(au) }
      else -> { val std = target as Toggle; std.active = false; Unit }
    }
  }
}
