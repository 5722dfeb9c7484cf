package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.video.timewarp.databinding.FragmentProVideoSamplesBinding

/** The Pro effect samples page the camera shows over its preview (R.id.pro_samples). */
class ProSamplesFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentProVideoSamplesBinding.inflate(inflater, container, false).root
}
