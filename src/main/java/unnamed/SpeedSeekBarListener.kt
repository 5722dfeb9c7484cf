/*
 * Turns each bar position into a speed rounded to one decimal, stores it with Prefs and writes it
 * into three text views.
 */
package unnamed

import android.widget.SeekBar
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode

/** The speed panel's bar: 0..100 is 0.5x..2.0x (0.015x a step); the chosen speed is kept and shown. */
class SpeedSeekBarListener(private val panels: PopupPanels, private val progressText: TextView) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Rounded half-up to one decimal, so neighbouring positions share a speed: progress 63
        // gives 1.445, kept as 1.4; progress 100 gives 2.0.
        val speed = BigDecimal((0.5 + progress * 0.015).toString()).setScale(1, RoundingMode.HALF_UP).toFloat()
        progressText.text = speed.toString()
        Prefs.setSpeed(speed)
        panels.binding.tvSpeedProgress.text = speed.toString()
        panels.binding.tvSpeedProgressGuide.text = speed.toString()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
