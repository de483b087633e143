/*
 * Suspend wrapper that asks the fragment to render a clock face bitmap with a null page.
 */
package app.theme

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.fragments.AnalogFourthGroupFragment

class RenderClockFaceCoroutine (private val owner: AnalogFourthGroupFragment) {
    suspend fun invokeSuspend() = owner.renderClockFaceBitmap(null)
}
