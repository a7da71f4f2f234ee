package com.hm.singola.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.hm.singola.activity.BaseActivity;
import com.hm.singola.models.media.ApiException;
import com.hm.singola.models.media.ConnectionMode;

import java.lang.reflect.Field;

/**
 * Base fragment implementation.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Display message to user.
     *
     * @param message The text to display.
     */
    public void showMessage(String message) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showToast(message);
        }
    }

    /**
     * Whether the activity is still available and the network is reachable.
     */
    public boolean isActivityReady() {
        BaseActivity activity = getBaseActivity();
        return activity != null && activity.isNetworkAvailable(true);
    }

    /**
     * Identify when the current session is gone.
     */
    public boolean isActivityGone() {
        Activity context = getActivity();
        return context == null || context.isFinishing();
    }

    /**
     * Get the base {@link android.app.Activity}.
     */
    public BaseActivity getBaseActivity() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            return (BaseActivity) activity;
        }
        return null;
    }

    /**
     * Should be use to wait for the optimal time to initialise widget or
     * perform another set up actions for the first time.
     */
    public void onSetup() {

    }

    /**
     * Helper to get the {@link View} object by a specified id.
     */
    public View findView(int id) {
        return getView().findViewById(id);
    }

    /**
     * Occurs when a request is failed.
     */
    public void onError(int requestId, ApiException e) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.onRequestError(requestId, e);
        }
    }

    public void refreshContent() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.logoutAndRestart();
        }
    }

    public void showTitleRes(int resId) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.onStatusChanged(resId);
        }
    }

    public ConnectionMode getMediaTrack(int mediaId) {
        BaseActivity activity = getBaseActivity();
        return activity != null ? activity.getNetworkMode(mediaId) : ConnectionMode.ONLINE;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clear the fragment's private field "mChildFragmentManager" via reflection after detaching
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
