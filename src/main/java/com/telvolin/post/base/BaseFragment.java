/*
 * Base fragment that inflates the page layout, binds it with ButterKnife and builds the shared
 * helpers in onCreateView. onViewCreated then calls initPage, so subclass code runs only after all
 * of this. onDestroyView dismisses the loading dialog and unbinds. getToast, ShowPg and DismissPg
 * read fields set in onCreateView and check them for null, because a failure there leaves them
 * unset.
 */
package com.telvolin.post.base;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.telvolin.post.dialog.BufferDialog;
import com.telvolin.post.handle.ReturnHandle;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.PermissionUtil;
import com.telvolin.post.util.SpUtils;
import com.telvolin.post.view.ToastView;

/**
 * Fragment twin of BaseActivity: the same fonts, toasts, preferences, permissions and loading
 * dialog. Subclasses return their inflated layout from initView and start at initPage, after the
 * view is bound and every field below is set.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Null when there was no view to bind or the bind failed; onDestroyView skips unbinding then.
     */
    protected Unbinder mUnbinder;
    public SpUtils spUtils;
    public ToastView toastView;
    public ReturnHandle returnHandle;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    public RxPermissions rxPermission;
    public PermissionUtil permissionUtil;

    public int screenWidth;//屏幕宽度
    public int screenHeight;//屏幕高度

    public BufferDialog myBufferDialog;

    //页面布局
    protected View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView is called outside the try block, so an exception from a subclass layout
        // propagates instead of being logged.
        view = initView(inflater, container);
        try {
            // Both fonts must exist before ToastView is built, because it receives siyuanMEDIUM.
            siyuanMEDIUM = Typeface.createFromAsset(getContext().getAssets(), "siyuan_medium.ttf");
            siyuanREGULAR = Typeface.createFromAsset(getContext().getAssets(), "siyuan_regular.ttf");

            if (view != null) {
                // Binding only happens with a view; a fragment whose initView returns null gets no
                // ButterKnife fields.
                mUnbinder = ButterKnife.bind(this, view);
            }

            toastView = new ToastView(getContext(), siyuanMEDIUM);

            returnHandle = new ReturnHandle(getActivity());

            // Depends on MyApplication.onCreate having already set its store; if that step failed,
            // this is null.
            spUtils = MyApplication.getInstance().getSpUtils();

            // Built from this fragment, so permission requests are tied to this fragment's
            // lifecycle.
            rxPermission = new RxPermissions(BaseFragment.this);
            permissionUtil = new PermissionUtil(rxPermission);

            //屏幕宽高
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // Both values are in raw pixels of the current display, not dp.
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;

            myBufferDialog = new BufferDialog(getContext());
        } catch (Exception e) {
            // A failure stops setup at that step and leaves the later fields null, which is why
            // getToast and returnLogin check for null.
            MLog.i("BaseFragment--onCreateView--error:" + e.toString());
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned, so initPage sees the bound views and helpers,
        // unless setup stopped early.
        initPage();
    }

    //返回页面布局
    protected abstract View initView(LayoutInflater inflater, ViewGroup container);

    //初始化页面
    protected abstract void initPage();

    //自定义提示
    public void getToast(final String value) {
        getToast(value, 0);
    }

    /**
     * type 1 centres the toast, and 2 and 3 place it 360 or 720 px below the top. Any other value
     * keeps the default position.
     */
    public void getToast(final String value, final int type) {
        // getContext is null once the fragment is detached; the toast is then skipped without an
        // error.
        if (toastView != null && getContext() != null) {
            Toast toast = new Toast(getContext());
            toast.setView(toastView.getView(value));
            toast.setDuration(Toast.LENGTH_SHORT);
            if (type == 1) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else if (type == 2) {
                toast.setGravity(Gravity.TOP, 0, 360);
            } else if (type == 3) {
                toast.setGravity(Gravity.TOP, 0, 720);
            }
            toast.show();
        }
    }

    public void returnLogin() {
        if (returnHandle != null) {
            returnHandle.returnSystem();
        }
    }

    //显示缓冲进度条
    protected void ShowPg() {
        try {
            // isAdded keeps the dialog from showing for a fragment that is no longer attached to
            // an activity.
            if (isAdded() && null != myBufferDialog) {
                myBufferDialog.show();
            }
        } catch (Exception e) {
            MLog.i("BaseFragment--ShowPg--error:" + e.toString());
        }
    }

    //隐藏缓冲进度条 (public: StatusMonitoringActivity hides its fragment's dialog)
    public void DismissPg() {
        try {
            if (null != myBufferDialog) {
                myBufferDialog.dismiss();
            }
        } catch (Exception e) {
            MLog.i("BaseFragment--DismissPg--error:" + e.toString());
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before unbinding so it does not stay on screen after the page
        // view is gone.
        DismissPg();
        if (mUnbinder != null) {
            try {
                mUnbinder.unbind();
            } catch (Exception e) {
                MLog.i("BaseFragment--onDestroyView--error:" + e.toString());
            }
            // Cleared so a later onDestroyView does not call unbind again, which would throw
            // because the bindings are already gone.
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
