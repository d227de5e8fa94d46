/*
 * Lets the user search for a person by the text typed in add_wording and send a friend request to
 * one chosen result. Searches go through FriendsSelectPresenter. selectFriends turns a
 * FriendsSelecBean into the shared list of FriendsBean, and viewHandle redraws one row per entry
 * through FriendsAddView, which receives the activity itself. The shared clickNumber holds the
 * chosen row index, or -1 for none, and drives both the confirm button's background and what the
 * confirm click sends. A global layout listener scrolls the result list so the confirm area stays
 * above the soft keyboard.
 */
package com.telvolin.post.activity;

import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.entity.bean.FriendsAddBean;
import com.telvolin.post.entity.bean.FriendsSelecBean;
import com.telvolin.post.entity.presenter.FriendsSelectPresenter;
import com.telvolin.post.handle.bean.FriendsBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.FriendsAddView;

import java.util.ArrayList;
import java.util.List;

public class AddFriendsActivity extends BaseActivity {

    /**
     * Prefix for every MLog line written here, so log output can be traced to this screen.
     */
    private static final String This_Activity_RUN = "AddFriendsActivity";

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.textView325)
    TextView textView325;
    @BindView(R.id.textView326)
    TextView textView326;
    @BindView(R.id.add_wording)
    EditText add_wording;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    @BindView(R.id.ll_commonwords_queding)
    LinearLayout ll_commonwords_queding;
    @BindView(R.id.ll_medicalcode_all)
    LinearLayout ll_medicalcode_all;
    @BindView(R.id.ll_commonwords_click)
    LinearLayout ll_commonwords_click;

    @BindView(R.id.ll_ditus)
    LinearLayout ll_ditus;
    @BindView(R.id.ll_we_sousuo)
    LinearLayout ll_we_sousuo;

    private FriendsAddView friendsAddView;

    private FriendsSelectPresenter friendsSelectPresenter;

    /**
     * Results of the latest search, with doctor entries first and patient entries after them. Row
     * i drawn by viewHandle shows list.get(i), so clickNumber indexes straight into this list.
     */
    private List<FriendsBean> list = new ArrayList<>();

    @BindView(R.id.sv_list)
    ScrollView sv_list;//列表滑动布局

    /**
     * -1 means no row is chosen. Any other value must be a valid index into list, because the
     * confirm click reads list.get(clickNumber) without a range check.
     */
    private int clickNumber = -1;//点击第几个

    /**
     * Latest text of add_wording, kept by the text watcher and read only to pick the search
     * button's background.
     */
    private String shuruzhi="";

    @Override
    protected int loadView() {
        return R.layout.activity_add_friends;
    }

    /**
     * Sets up fonts, the title, the initial empty-state view, the presenter and the row builder,
     * then forces the keyboard open on add_wording and wires up search and keyboard scrolling.
     * Everything runs in one try block, so an exception skips the remaining steps and is only
     * logged.
     */
    @Override
    protected void initHandle() {
        try {
            topStatusBar();
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("添加好友");
            textView326.setTypeface(siyuanREGULAR);
            textView325.setTypeface(siyuanMEDIUM);

            // The empty-state view stays shown until a search returns at least one entry.
            ll_ditus.setVisibility(View.VISIBLE);

            friendsSelectPresenter = new FriendsSelectPresenter(this);
            friendsAddView = new FriendsAddView(this, siyuanREGULAR, siyuanMEDIUM, this);

            // Clearing FLAG_ALT_FOCUSABLE_IM and requesting an always-visible soft input, together
            // with requestFocus below, makes the keyboard appear for add_wording as soon as the
            // screen opens.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            add_wording.setFocusable(true);
            add_wording.setFocusableInTouchMode(true);
            add_wording.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                }
            });
            add_wording.requestFocus();

            add_wording.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Log.e("easyloan", "editTextTextPersonName2: 输入前" + s.toString());
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.e("easyloan", "editTextTextPersonName2: 输入中" + s.toString());

                    // The search button looks active only while the field holds at least one
                    // character. Any non-empty text counts here, even spaces, though search()
                    // later trims it.
                    shuruzhi=s.toString();

                    if (!TextUtils.isEmpty(shuruzhi)){
                        ll_we_sousuo.setBackgroundResource(R.drawable.yuanjiao_max_right_lan3);
                    }else {
                        ll_we_sousuo.setBackgroundResource(R.drawable.yuanjiao_max_right_qianlan3);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.e("easyloan", "editTextTextPersonName2: 输入后" + s.toString());

                }
            });

            // The keyboard's search or unspecified action runs the same search as the search
            // button and consumes the event. Other actions return false and fall through to
            // default handling.
            add_wording.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Search runs for the editor action whether or not it comes with a key event.
                    if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                        search();
                        return true;
                    }
                    return false;
                }
            });

            // Keeps ll_commonwords_click visible above the keyboard by scrolling sv_list; see
            // addLayoutListener.
            addLayoutListener(sv_list, ll_commonwords_click);

        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    //搜索
    private void search() {
        // Sends the presenter the trimmed field text (an empty string when the field is empty)
        // plus the patient id stored under yxy_PatientId (empty when absent). Nothing is sent if
        // initHandle failed before the presenter was created.
        if (friendsSelectPresenter != null) {
            String str_edit = "";
            if (!TextUtils.isEmpty(add_wording.getText())) {
                str_edit = add_wording.getText().toString().trim();
            }

            friendsSelectPresenter.getFriendsSelec(str_edit, spUtils.getString("yxy_PatientId", ""));
        }
    }

    //点击事件
    @OnClick({R.id.ll_commonwords_queding, R.id.ll_we_sousuo, R.id.ll_title_left})
    public void onViewClicked(View view) {
        // The confirm click sends a request only when a row is chosen. The sender's IM id, name
        // and avatar come from stored preferences and the receiver's from the chosen FriendsBean,
        // with status "1" and an empty message. With clickNumber at -1 the click does nothing.
        try {
            switch (view.getId()) {
                case R.id.ll_commonwords_queding://确定添加选中的好友
                    if (clickNumber>=0){
                        FriendsBean friendsBean=list.get(clickNumber);

                        FriendsAddBean friendsAddBean=new FriendsAddBean();
                        friendsAddBean.setFromImId(spUtils.getString("yxy_USER_IMID", ""));
                        friendsAddBean.setToImId(friendsBean.getImid());
                        friendsAddBean.setToDisPlayName(friendsBean.getName());
                        friendsAddBean.setFromDisPlayName(spUtils.getString("yxy_USER_REALNAME", ""));
                        friendsAddBean.setStatus("1");
                        friendsAddBean.setSendMessage("");
                        friendsAddBean.setFromheaderUrl(spUtils.getString("yxy_USER_IMAGE_URL", ""));
                        friendsAddBean.setToHeaderUrl(friendsBean.getUrl());

                        friendsSelectPresenter.getFriendsAdd(friendsAddBean);
                    }
                    break;
                // Back goes through clickPage(0), which closes the screen without a toast.
                case R.id.ll_title_left://返回
                    clickPage(0);
                    break;
                case R.id.ll_we_sousuo://搜索
                    search();
                    break;
            }
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    public void fail(){

    }

    /**
     * Closes the screen. Only i == 1 first shows the toast saying the friend request was sent and
     * is waiting for the other side's reply.
     */
    public void clickPage(int i) {
        if (i==1){
            getToast("好友申请成功，等待对方应答");
        }
        finish();
    }


    /**
     * Makes the status bar white on API 21 and above, then calls
     * changeStatusBarTextImgColor(true). Errors are caught here, so initHandle still continues.
     */
    private void topStatusBar() {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }

    /**
     * Rebuilds list from a search result. It clears the list and resets clickNumber to -1 so an
     * old choice never points into the new list, then appends one FriendsBean per doctor entry
     * followed by one per patient entry. It always finishes with viewHandle, so a null bean or
     * null data still clears the rows and shows the empty state.
     */
    public void selectFriends(FriendsSelecBean bean) {
        list.clear();
        clickNumber=-1;
        if (bean != null && bean.getData() != null) {
            int number=0;
            if (bean.getData().getAddressBookDoctorList()!=null&&bean.getData().getAddressBookDoctorList().size()>0){
                for (int i = 0; i < bean.getData().getAddressBookDoctorList().size(); i++) {
                    FriendsSelecBean.DataDTO.AddressBookDoctorListDTO addressBookDoctorListDTO = bean.getData().getAddressBookDoctorList().get(i);
                    FriendsBean friendsBean = new FriendsBean();
                    // Commas are stripped from the display name, e.g. "A,B" becomes "AB". An empty
                    // doctorType maps to type 1; any other value must parse as a decimal integer
                    // or parseInt throws NumberFormatException.
                    friendsBean.setName(addressBookDoctorListDTO.getDisplayName().replace(",", ""));
                    friendsBean.setType(TextUtils.isEmpty(addressBookDoctorListDTO.getDoctorType()) ? 1 : Integer.parseInt(addressBookDoctorListDTO.getDoctorType()));
                    friendsBean.setUrl(addressBookDoctorListDTO.getAvator());
                    // Doctor entries show organization and department joined by one space, while
                    // patient entries below use their address name instead.
                    friendsBean.setAddress(addressBookDoctorListDTO.getOrganizationName() + " " + addressBookDoctorListDTO.getDepartmentName());
                    friendsBean.setTele(addressBookDoctorListDTO.getPhone());
                    friendsBean.setImid(addressBookDoctorListDTO.getImUserId());
                    friendsBean.setIsFriends(addressBookDoctorListDTO.getIsFriends());

                    list.add(friendsBean);
                    number++;
                }
            }
            if (bean.getData().getAddressBookPatientList()!=null&&bean.getData().getAddressBookPatientList().size()>0){
                for (int i = 0; i < bean.getData().getAddressBookPatientList().size(); i++) {
                    FriendsSelecBean.DataDTO.AddressBookPatientListDTO addressBookPatientListDTO = bean.getData().getAddressBookPatientList().get(i);
                    FriendsBean friendsBean = new FriendsBean();
                    friendsBean.setName(addressBookPatientListDTO.getDisplayName().replace(",", ""));
                    friendsBean.setType(TextUtils.isEmpty(addressBookPatientListDTO.getDoctorType()) ? 1 : Integer.parseInt(addressBookPatientListDTO.getDoctorType()));
                    friendsBean.setUrl(addressBookPatientListDTO.getAvator());
                    friendsBean.setAddress(addressBookPatientListDTO.getAddressName());
                    friendsBean.setTele(addressBookPatientListDTO.getPhone());
                    friendsBean.setImid(addressBookPatientListDTO.getImUserId());
                    friendsBean.setIsFriends(addressBookPatientListDTO.getIsFriends());

                    list.add(friendsBean);
                    number++;
                }
            }

            MLog.i(This_Activity_RUN + "--initHandle--zongshu:" + number);

            // number counts doctor plus patient entries. For example, 1 doctor entry and 1 patient
            // entry give 2, which triggers a long toast asking the user to choose one of the 2
            // identities.
            if (number>1){
                getToast("他/她有"+number+"种身份，请选择1种", Toast.LENGTH_LONG);
            }
        }
        viewHandle();
    }

    /**
     * Removes the old rows and redraws every row from list, then toggles the empty-state view. The
     * confirm button gets its selected background only when clickNumber >= 0. Runs after each
     * search result and each selection change.
     */
    public void viewHandle() {
        ll_list.removeAllViews();
        if (list != null && list.size() > 0) {
            ll_ditus.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                ll_list.addView(friendsAddView.getView(list.get(i), i));
            }
        } else {
            ll_ditus.setVisibility(View.VISIBLE);
        }
        if (clickNumber>=0){
            ll_commonwords_queding.setBackgroundResource(R.drawable.yuanjiao_max_lan_lan3);
        }else {
            ll_commonwords_queding.setBackgroundResource(R.drawable.yuanjiao_max_lan_lan5);
        }
    }

    /**
     * Records the chosen row and redraws at once, so the rows and the confirm button background
     * follow the new value. The index is not checked against list.
     */
    public void setClickNumber(int clickNumber) {
        this.clickNumber = clickNumber;
        viewHandle();
    }

    public int getClickNumber() {
        return clickNumber;
    }

    /**
     * On every global layout pass, measures how much of the window the keyboard covers and scrolls
     * main so that the bottom edge of scroll lines up with the bottom of the visible area.
     * Example: with scroll at window y 1500, height 200 and a visible bottom of 1400, scrollHeight
     * is 1500 + 200 - 1400 = 300, so main scrolls down 300 px. Once the covered height drops
     * again, main returns to 0.
     */
    public static void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    private int main_Invisible_Height;
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();

                        //获取main在窗体的可视区域
                        main.getWindowVisibleDisplayFrame(rect);
                        //获取main在窗体的不可视区域高度
                        main_Invisible_Height = main.getRootView().getHeight() - rect.bottom;

                        //获取Scroll的窗体坐标
                        int[] location = new int[2];
                        scroll.getLocationInWindow(location);

                        // Only hidden heights above 100 px count as a keyboard; smaller gaps reset
                        // main to the top.
                        if (main_Invisible_Height > 100) {         //大于定值，应该是键盘弹出
                            //计算Scroll滚动高度
                            int scrollHeight = location[1] + scroll.getHeight() - rect.bottom;

                            // A second check, isKeyboardShown, uses main's own bottom and a
                            // density-scaled threshold, so both tests must agree before any
                            // scrolling happens.
                            if (isKeyboardShown(main)) {
                                main.scrollTo(0, scrollHeight);
                            } else {
                                main.scrollTo(0, 0);
                            }
                        } else {
                            main.scrollTo(0, 0);
                        }
                    }
                });
    }

    /**
     * Treats the view as covered by a keyboard when its bottom lies more than 120 dp below the
     * visible frame; at density 3.0 the threshold is 360 px. Any exception yields false.
     */
    public static boolean isKeyboardShown(View rootView) {
        try {
            final int SOFT_KEY_BOARD_MIN_HEIGHT = 120; //键盘最小高度
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
            int heightDiff = rootView.getBottom() - r.bottom;
            return heightDiff > SOFT_KEY_BOARD_MIN_HEIGHT * dm.density;
        } catch (Exception e) {
            return false;
        }
    }
}
