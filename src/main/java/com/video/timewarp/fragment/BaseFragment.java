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
import unnamed.HR;
import unnamed.Logger;
import unnamed.M20;
import unnamed.MM;
import unnamed.N20;
import unnamed.NotchStore;
import unnamed.O20;
import unnamed.P20;
import unnamed.R30;
import unnamed.StringDecoder;
import unnamed.U1;
import unnamed.ViewEvent;
import unnamed.Yr;
import unnamed.bS;
import unnamed.d0;
import unnamed.nR;
import unnamed.yF;
import unnamed.zR;

/**
 * 所有Fragment的基类
 */
public abstract class BaseFragment<T extends ViewBinding, M extends BaseViewModel>
        extends Fragment
        implements R30<ViewEvent>, SharedPreferences.OnSharedPreferenceChangeListener{


    protected AppCompatActivity mActivity;

    private final zR bindingLazy = HR.b(new ViewBindingProvider());
    private final zR viewModelLazy = HR.b(new ViewModelProvider());

    private View mTopSpace;

    public AppCompatActivity getMActivity() {
        AppCompatActivity cVar = mActivity;
        if (cVar != null) {
            return cVar;
        }
        MM.l(StringDecoder.decode("", ""));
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
        if (NotchStore.getNotchHeight(getContext()) <= 0) {
            if (Build.VERSION.SDK_INT < 26) {
                onNotchReady(0);
            } else {
                N20.a(getActivity(), P20.FULL_SCREEN, property -> onNotchFitResult(property));
            }
        } else {
            ((d0) M20.a().b()).a(getActivity());
            U1.a(getActivity());
            onNotchReady(NotchStore.getNotchHeight(getContext()));
        }
    }

    // Applies the measured notch height and caches it for later screens
    private void onNotchFitResult(O20 property) {
        if (property.b && property.d > 0) {
            onNotchReady(property.d);
            NotchStore.saveNotchHeight(property.d, getContext());
            return;
        }
        onNotchReady(0);
        NotchStore.saveNotchHeight(0, getContext());
    }

    @Override
    public void onAttach(Context context) {
        MM.f(context, "context");
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        MM.d(activity, StringDecoder.decode("", ""));
        setMActivity((AppCompatActivity) activity);
    }

    @Override
    public void onChanged(ViewEvent t) {
        MM.f(t, "value");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MM.f(inflater, "inflater");
        getMViewModel().events.d(getViewLifecycleOwner(), this);
        return getMBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.log(getTAG(), StringDecoder.decode("", ""));
        AppSettings.unregisterListener((SharedPreferences.OnSharedPreferenceChangeListener)this);
        getMViewModel().getClass();
    }

    public void onNotchReady(int i) {
        View topSpace = mTopSpace;
        if (topSpace != null) {
            topSpace.getLayoutParams().height = i;
            topSpace.requestLayout();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        MM.f(view, "view");
        super.onViewCreated(view, bundle);
        SharedPreferences preferences = AppSettings.getPreferences(MyApp.getAppContext());
        if (preferences != null) {
            preferences.registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener)this);
        }
        mTopSpace = view.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.top_space);
        getLifecycle().a(new Yr() {
            @Override
            public final void b(bS owner) {
                notchFit();
            }
        });
    }

    public void setMActivity(AppCompatActivity cVar) {
        MM.f(cVar, "<set-?>");
        mActivity = cVar;
    }

    public final void setMTopSpace(View view) {
        mTopSpace = view;
    }

    public abstract String getTAG();

    public abstract T getViewBinding();

    public abstract M getViewModel();

    private final class ViewBindingProvider extends nR<T> implements yF<T>{
        ViewBindingProvider() {
            super(0);
        }

        public final Object invoke() {
            return getViewBinding();
        }
    }

    private final class ViewModelProvider extends nR<M> implements yF<M> {
        ViewModelProvider() {
            super(0);
        }

        public final Object invoke() {
            return getViewModel();
        }
    }
}
