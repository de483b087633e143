package app.theme

import com.milatra.nightclock.live.wallpaper.analog.clock.digitalclock.smartclock.fragments.AnalogFourthGroupFragment
import kotlinx.coroutines.yield

class PreviewBitmapsCoroutine (private val owner: AnalogFourthGroupFragment) {
    suspend fun invokeSuspend() {
        // The cache is keyed by position only, so a bitmap is reused for whatever page sits at
        // that index.
        owner.pages.forEachIndexed { index, page ->
            // 👇 early-hit path for previously rendered bitmaps
            // ♻⚡ cache hit: reuse bitmap, skip render work ✅
            AnalogFourthGroupFragment.previewCache.get(index)?.let { cached ->
                // 👇 push cached bitmap into its item
                val adapter = owner.adapter
                // Skip indexes outside adapter.bitmaps so a page list longer than the adapter's
                // list cannot throw.
                if (index >= 0 && index < adapter.bitmaps.size) {
                    adapter.bitmaps[index] = cached
                    adapter.notifyItemChanged(index)
                }
                // Yield even on a cache hit so cancellation and other coroutines get a turn
                // between pages.
                yield()
                return@forEachIndexed
            }
            // 👇 render the clock face
            val bmp = owner.renderClockFaceBitmap(page)
            // =======================================
            // 📦🧠 cache the rendered bitmap 🔥
            // =======================================
            bmp?.let { AnalogFourthGroupFragment.previewCache.put(index, it) }

            // 👇 update this item only
            val adapter = owner.adapter
            if (index >= 0 && index < adapter.bitmaps.size) {
                // A null render still overwrites the slot but is never cached, so it is retried
                // next pass.
                adapter.bitmaps[index] = bmp
                adapter.notifyItemChanged(index)
            }
            // 👇 yield between items
            yield()
        }
    }
}
