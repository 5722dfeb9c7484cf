package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.video.timewarp.databinding.DialogAudioPermissionBinding

/** Asks the user to allow a permission in the system settings ("Allow"), or closes. */
class PermissionDialog : DialogFragment() {
    interface Callback {
        fun onAllow(dialog: PermissionDialog)

        fun onClose(dialog: PermissionDialog) {}
    }

    @JvmField var callback: Callback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogAudioPermissionBinding.inflate(inflater, container, false)
        binding.btnAllow.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onAllow(this)
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.onClose(this)
        }
        return binding.root
    }

    fun showDialog(manager: FragmentManager) {
        if (!manager.isStateSaved) show(manager, "PermissionDialog")
    }
}
