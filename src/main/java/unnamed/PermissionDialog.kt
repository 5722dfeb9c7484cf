/*
 * Dialog that shows the audio permission layout and passes its two buttons to a
 * DialogActionListener, which decides what happens next, including dismissal.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.video.timewarp.databinding.DialogAudioPermissionBinding

/** Asks the user to allow a permission in the system settings ("Allow"), or closes; the listener dismisses it. */
class PermissionDialog : BaseDialogFragment<ViewBinding, BaseViewModel>() {
    @JvmField var listener: DialogActionListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because inflateBinding returns a DialogAudioPermissionBinding.
        val binding = getBinding() as DialogAudioPermissionBinding
        // If no listener is set, taps on either button are ignored.
        binding.btnAllow.setOnClickListener { listener?.onPositiveClicked(this) }
        binding.btnClose.setOnClickListener { listener?.onNegativeClicked(this) }
    }

    override fun getDialogTag(): String = "PermissionDialog"

    override fun inflateBinding(): ViewBinding = DialogAudioPermissionBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = MusicLocalPresenter()
}
