/*
 * Shows a loading layout as a dialog fragment and runs an optional Runnable each time the dialog's
 * view is torn down.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.video.timewarp.databinding.DialogLoadingBinding

/** The camera's "processing" dialog while a result is made; the listener hears it was dismissed. */
class ProcessDialog : DialogFragment() {
    @JvmField var listener: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogLoadingBinding.inflate(inflater, container, false).root

    override fun onDestroyView() {
        super.onDestroyView()
        listener?.run()
    }

    fun showDialog(manager: FragmentManager) {
        // Showing is skipped once the manager has saved its state, because committing the show
        // then would throw; in that case no dialog appears.
        if (!manager.isStateSaved) show(manager, "ProcessDialog")
    }
}
