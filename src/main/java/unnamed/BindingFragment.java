/*
 * Base fragment that lazily builds a view binding and a view model through two abstract factories,
 * then wires both into the view lifecycle. onAttach must run first, because it stores the host
 * activity that getListener and getHostActivity return. onCreateView subscribes this fragment to
 * the view model's events and returns the binding root. onViewCreated then sizes the top spacer
 * and installs an insets listener on that root. Subclasses supply the binding, view model and
 * screen name, and override onChanged to handle events.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.vm.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingFragment<T extends ViewBinding, M extends BaseViewModel>
  extends Fragment
  implements Observer<Object>
{
  /**
   * Built on the first getBinding call and kept for the fragment's whole life, so a view rebuilt
   * after onDestroyView gets the same root.
   */
  public final Lazy<T> binding = LazyKt.lazy(this::createBinding);
  public HostActivity listener;
  public View topSpaceView;
  public final Lazy<M> viewModel = LazyKt.lazy(this::createViewModel);
  
  public abstract T createBinding();
  
  public abstract M createViewModel();
  
  /**
   * Throws if read before onAttach has set the listener.
   */
  public final HostActivity getListener()
  {
    HostActivity listener = this.listener;
    if (listener == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException(Strings.decode("", ""));
      throw null;
    }
    return listener;
  }
  
  public abstract String getScreenName();
  
  public final T getBinding()
  {
    return (T)this.binding.getValue();
  }
  
  public final M getViewModel()
  {
    return (M)this.viewModel.getValue();
  }

  public final M getMViewModel()
  {
    return getViewModel();
  }

  public HostActivity getHostActivity()
  {
    return getListener();
  }
  
  @Override
  public void onAttach(Context context)
  {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    FragmentActivity activity = getActivity();
    Intrinsics.checkNotNull(activity, Strings.decode("", ""));
    // Fails with a ClassCastException unless the hosting activity is a HostActivity.
    this.listener = ((HostActivity)activity);
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Observation is tied to the view lifecycle owner, so events stop arriving once the view is
    // destroyed.
    getViewModel().events.observe(getViewLifecycleOwner(), this);
    return getBinding().getRoot();
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    AppLogger2.debug(getScreenName(), Strings.decode("", ""));
    getViewModel().getClass();
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    this.topSpaceView = view.findViewById(R.id.top_space);
    getContext();
    // The spacer keeps its layout height unless this value is positive.
    int height = PlaybackSettings.getRetryCount();
    if (height > 0)
    {
      View topSpace = this.topSpaceView;
      if (topSpace != null)
      {
        topSpace.getLayoutParams().height = height;
        topSpace.requestLayout();
      }
    }
    View root = getBinding().getRoot();
    MultiplexedCallback callback = new MultiplexedCallback(this, 0);
    ViewCompat.setOnApplyWindowInsetsListener(root, callback);
  }
  
  @Override
  public void onChanged(Object value)
  {
    // The base version only rejects a null value, and subclasses override it to react to events.
    Intrinsics.checkNotNullParameter(value, "value");
  }
}
