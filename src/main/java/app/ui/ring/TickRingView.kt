/*
 * Draws a clock face as a ring of 120 radial ticks, highlighting the share of the current hour,
 * minute or second selected by timeUnit, and supplies the label, display and accessibility
 * formats. Each onDraw reads bounds, calendar, timeUnit and isHours24 from AbstractClockView. It
 * then clamps the stroke width and writes it into both paints, so the configured width acts only
 * as an upper bound.
 */
package app.ui.ring

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import app.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class TickRingView @JvmOverloads constructor(
	context: Context,
	config: Config,
	val configuration: RingConfiguration
) : AbstractClockView(context, config) {

	// Tick count and length ratio are fixed; they only take part in equals, hashCode and toString.
	data class RingConfiguration private constructor(
		val tickCount: Int,
		val tickColor: Int,
		val progressTickColor: Int,
		val tickStrokeWidth: Float,
		val tickLengthRatio: Float
	) {
		/**
		 * The primary constructor is private, so every configuration is built here with 120 ticks
		 * and a 0.15 ratio.
		 */
		constructor(tickColor: Int, progressTickColor: Int, tickStrokeWidth: Float) :
			this(120, tickColor, progressTickColor, tickStrokeWidth, 0.15f)
	}

	val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = configuration.tickColor
		style = Paint.Style.STROKE
		strokeWidth = configuration.tickStrokeWidth
		strokeCap = Paint.Cap.BUTT
	}

	val progressTickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = configuration.progressTickColor
		style = Paint.Style.STROKE
		strokeWidth = configuration.tickStrokeWidth
		strokeCap = Paint.Cap.BUTT
	}

	override fun onDraw(canvas: Canvas) {
		val bounds = this.bounds
		val width = bounds.width()
		val height = bounds.height()
		val centerX = bounds.left + width / 2f
		val centerY = bounds.top + height / 2f
		val radius = min(width, height) / 2f
		if (radius <= 0f) return
		// Ticks run from 85% of the radius out to the edge.
		val innerRadius = radius * 0.85f
		// Caps each tick at 45% of the arc between ticks on the inner circle, with a floor of 1px:
		// radius 100 gives inner 85 and 2π·85/120 ≈ 4.45, so at most ≈ 2.0.
		val tickWidth = configuration.tickStrokeWidth
			.coerceAtMost((innerRadius * 2 * Math.PI / 120).toFloat() * 0.45f)
			.coerceAtLeast(1f)
			.also { tickPaint.strokeWidth = it; progressTickPaint.strokeWidth = it }
		val outerRadius = radius - tickWidth / 2f
		// Skips drawing on tiny views: radius 1 gives inner 0.85 but outer 1 − 0.5 = 0.5.
		if (!(outerRadius <= innerRadius)) {
			val tickCount = 120
			val angleStep = 2 * Math.PI / tickCount
			val startAngle = -Math.PI / 2

			val progress = when (timeUnit) {
				TimeUnit.HOURS -> {
					val h = if (isHours24) calendar[Calendar.HOUR_OF_DAY]
					else calendar[Calendar.HOUR].let { if (it == 0) 12 else it }
					h.toFloat() / (if (isHours24) 24f else 12f)
				}
				TimeUnit.MINUTES -> calendar[Calendar.MINUTE] / 60f
				TimeUnit.SECONDS -> calendar[Calendar.SECOND] / 60f
				else -> 1f
			}.coerceIn(0f, 1f)

			for (i in 0 until tickCount) {
				// Angles start at −π/2, the top of the view because canvas y grows downward, and
				// advance clockwise.
				val angle = angleStep * i + startAngle
				val cosA = cos(angle).toFloat()
				val sinA = sin(angle).toFloat()
				val x0 = centerX + cosA * innerRadius
				val y0 = centerY + sinA * innerRadius
				val x1 = centerX + cosA * outerRadius
				val y1 = centerY + sinA * outerRadius
				// Tick i is highlighted when progress exceeds i/120; at 3 o'clock in 12-hour mode
				// progress is 0.25, which highlights ticks 0 through 29.
				val paint = if (progress > i.toFloat() / tickCount) progressTickPaint else tickPaint
				canvas.drawLine(x0, y0, x1, y1, paint)
			}
		}
	}

	@SuppressLint("SimpleDateFormat")
	override fun getLabelFormat(): SimpleDateFormat {
		val res = when (timeUnit) {
			TimeUnit.HOURS -> context.getString(R.string.clock_face_of_labels_hours)
			TimeUnit.MINUTES -> context.getString(R.string.clock_face_of_labels_minutes)
			TimeUnit.SECONDS -> context.getString(R.string.clock_face_of_labels_seconds)
			else -> context.getString(R.string.clock_face_of_labels_hours)
		}
		// Quotes the whole resource text and doubles its apostrophes, so SimpleDateFormat emits it
		// literally rather than reading its letters as pattern fields.
		return SimpleDateFormat("'${res.replace("'", "''")}'")
	}

	override fun getDisplayFormat(): SimpleDateFormat {
		val pattern = when (timeUnit) {
			TimeUnit.HOURS -> if (isHours24) "HH" else "hh"
			TimeUnit.MINUTES -> "mm"
			TimeUnit.SECONDS -> "ss"
			else -> "hh"
		}
		return SimpleDateFormat(pattern, Locale.getDefault())
	}

	override fun getAccessibilityFormat(): SimpleDateFormat {
		val pattern = when (timeUnit) {
			TimeUnit.HOURS -> if (isHours24) "HH" else "hh"
			TimeUnit.MINUTES -> "mm"
			TimeUnit.SECONDS -> "ss"
			else -> "hh"
		}
		// Uses the same patterns as getDisplayFormat; units other than hours, minutes and seconds
		// fall back to 12-hour "hh".
		return SimpleDateFormat(pattern, Locale.getDefault())
	}
}
