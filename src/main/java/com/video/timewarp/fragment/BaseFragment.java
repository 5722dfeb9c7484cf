/*
 * Serves as the base for the app's fragments, pairing a view binding and a view model that are
 * each created on first use by calling the subclass's getViewBinding or getViewModel. onAttach
 * stores the host activity. onCreateView subscribes this fragment to the view model's events and
 * returns the binding's root. onViewCreated registers the shared-preferences listener, finds the
 * top_space view and runs notchFit, which measures the screen notch and passes its height to
 * onNotchReady to resize top_space; onDestroyView unregisters the listener again.
 */
package com.video.timewarp.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.MyApp;
import com.video.timewarp.vm.BaseViewModel;

import unnamed.AppSettings;
import kotlin.LazyKt;
import unnamed.Logger;
import unnamed.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NotchRequester;
import unnamed.DeviceUtils;
import unnamed.NotchInfo;
import unnamed.NotchMode;
import unnamed.StringDecoder;
import unnamed.SystemBarsHelper;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function0;
import unnamed.NotchService;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

/**
 * 所有Fragment的基类
 */
public abstract class BaseFragment<T extends ViewBinding, M extends BaseViewModel>
        extends Fragment
        implements Observer<Object>, SharedPreferences.OnSharedPreferenceChangeListener{


    /**
     * Set in onAttach; read it through getMActivity, which throws if it is still null.
     */
    protected AppCompatActivity mActivity;

    /**
     * Kotlin lazy calls the provider only once and then keeps returning the same object for the
     * life of this fragment instance.
     */
    private final Lazy bindingLazy = LazyKt.lazy(new ViewBindingProvider());
    private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelProvider());

    private View mTopSpace;

    public AppCompatActivity getMActivity() {
        AppCompatActivity cVar = mActivity;
        if (cVar != null) {
            return cVar;
        }
        // The helper always throws; the throw null after it only gives the method the ending Java
        // requires.
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    public final T getMBinding() {
        return (T)bindingLazy.getValue();
    }

    public final View getMTopSpace() {
        return this.mTopSpace;
    }

    public final M getMViewModel() {
        return (M)viewModelLazy.getValue();
    }

    public void notchFit() {
        // A height that DeviceUtils already knows is used directly; otherwise the notch is
        // measured now.
        if (DeviceUtils.getNotchHeight(getContext()) <= 0) {
            // Below API 26 no measurement is made and the top space is set to 0; from API 26 on,
            // the result arrives later through onNotchFitResult.
            if (Build.VERSION.SDK_INT < 26) {
                onNotchReady(0);
            } else {
                NotchRequester.request(getActivity(), NotchMode.FULL_SCREEN, property -> onNotchFitResult(property));
            }
        } else {
            ((NotchService) ServiceLocator.instance().get()).attach(getActivity());
            // The notch service and the system bars are set up before the top space is sized.
            SystemBarsHelper.apply(getActivity());
            onNotchReady(DeviceUtils.getNotchHeight(getContext()));
        }
    }

    // Applies the measured notch height and caches it for later screens
    private void onNotchFitResult(NotchInfo property) {
        if (property.hasNotch && property.height > 0) {
            onNotchReady(property.height);
            // The top space is resized first, then the height is handed to DeviceUtils; a notch
            // without a positive height, for example hasNotch true with height 0, ends in the 0
            // branch below.
            DeviceUtils.applyNotchHeight(property.height, getActivity());
            return;
        }
        onNotchReady(0);
        DeviceUtils.applyNotchHeight(0, getActivity());
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // The host must be a non-null AppCompatActivity: null fails this check and any other
        // activity type fails the cast.
        Intrinsics.checkNotNull(activity, StringDecoder.decode("", ""));
        setMActivity((AppCompatActivity) activity);
    }

    @Override
    public void onChanged(Object t) {
        // Only rejects a null value; subclasses override this to react to view-model events.
        Intrinsics.checkNotNullParameter(t, "value");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment itself is the observer, so each event reaches onChanged, and the
        // subscription uses the view's lifecycle owner rather than the fragment's.
        getMViewModel().events.observe(getViewLifecycleOwner(), this);
        // If no binding exists yet, this call builds it through getViewBinding.
        return getMBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.log(getTAG(), StringDecoder.decode("", ""));
        // Undoes the registration done in onViewCreated.
        AppSettings.unregisterListener((SharedPreferences.OnSharedPreferenceChangeListener)this);
        getMViewModel().getClass();
    }

    /**
     * The height goes straight into the layout params, which are in pixels; nothing happens when
     * the layout has no top_space view.
     */
    public void onNotchReady(int i) {
        View topSpace = mTopSpace;
        if (topSpace != null) {
            // The existing layout params are changed in place, so requestLayout is needed for the
            // new height to show.
            topSpace.getLayoutParams().height = i;
            topSpace.requestLayout();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SharedPreferences preferences = AppSettings.getPreferences(MyApp.getAppContext());
        // Without preferences no listener is registered, and onSharedPreferenceChanged does
        // nothing unless a subclass overrides it.
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener)this);
        }
        // Must be found before notchFit runs, because every notch result ends in onNotchReady,
        // which reads mTopSpace.
        mTopSpace = view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.top_space);
        // The fragment is already created at this point, so adding the observer replays onCreate
        // at once and notchFit runs during this call.
        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void onCreate(LifecycleOwner owner) {
                notchFit();
            }
        });
    }

    public void setMActivity(AppCompatActivity cVar) {
        Intrinsics.checkNotNullParameter(cVar, "<set-?>");
        mActivity = cVar;
    }

    public final void setMTopSpace(View view) {
        mTopSpace = view;
    }

    public abstract String getTAG();

    public abstract T getViewBinding();

    public abstract M getViewModel();

    /**
     * Function0 adapters that let Kotlin lazy call the abstract factory methods.
     */
    private final class ViewBindingProvider extends Lambda<Object> implements Function0<Object> {
        ViewBindingProvider() {
            super(0);
        }

        public final Object invoke() {
            return getViewBinding();
        }
    }

    private final class ViewModelProvider extends Lambda<Object> implements Function0<Object> {
        ViewModelProvider() {
            super(0);
        }

        public final Object invoke() {
            return getViewModel();
        }
    }
}
