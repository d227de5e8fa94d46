/*
 * Shows a search-style text field plus several entries that each open a list or date-search screen
 * for one conversation. initHandle reads myid and doctorimid from the launching Intent, and those
 * fields are copied into every Intent this screen builds. Typing updates the clear button
 * ll_search and the isDelete flag through bhyz1. The keyboard search action, like the c2 to c4
 * entries, goes through tzPage with a type number that picks the target screen. The c1 entry opens
 * SearchDateActivity for a result, which comes back through onActivityResult.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.util.MLog;

public class ReplyRecordActivity extends BaseActivity {
    private static final String This_Activity_RUN = "ReplyRecordActivity";
    /**
     * Request code for the SearchDateActivity launch; onActivityResult only handles results
     * carrying this code.
     */
    public static final int This_ReplyRecord_return = 1231;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.textView242)
    TextView textView242;
    @BindView(R.id.textView243)
    TextView textView243;
    @BindView(R.id.textView244)
    TextView textView244;
    @BindView(R.id.textView245)
    TextView textView245;
    @BindView(R.id.textView241)
    TextView textView241;
    /**
     * Both read in initHandle and default to "" when the extra is absent; tzPage and the c1 click
     * pass them on unchanged.
     */
    private String myid, doctorimid;
    /**
     * 1 while ll_search is visible because the field has text, 0 otherwise; bhyz1 and the
     * ll_search click keep it in step with that visibility.
     */
    private int isDelete = 0;
    @BindView(R.id.add_wording)
    EditText add_wording;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @Override
    protected int loadView() {
        return R.layout.activity_reply_record;
    }

    @Override
    protected void initHandle() {
        // If the activity was started without extras, getExtras returns null and getString throws;
        // the catch only logs it, so the two listeners below are then never attached.
        try {
            topStatusBar();
            textView241.setTypeface(siyuanREGULAR);
            textView242.setTypeface(siyuanREGULAR);
            textView243.setTypeface(siyuanREGULAR);
            textView244.setTypeface(siyuanREGULAR);
            textView245.setTypeface(siyuanREGULAR);
            tv_title_name.setTypeface(siyuanMEDIUM);
            tv_title_name.setText("会话记录");

            add_wording.setFocusable(true);
            add_wording.setFocusableInTouchMode(true);
            // Focus is requested before SOFT_INPUT_STATE_ALWAYS_VISIBLE is set so the keyboard
            // opens over this field as the screen appears.
            add_wording.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            Bundle bundle = getIntent().getExtras();
            myid = bundle.getString("myid", "");
            doctorimid = bundle.getString("doctorimid", "");
            //文本监听器
            add_wording.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    //添加搜索栏可见与消失
                    bhyz1();
                }
            });
            //键盘搜索监听器
            add_wording.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                //禁止换行，点击搜索
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    // search runs for the action whether or not a KeyEvent comes with it, so the
                    // keyboard's search key works as an Enter key press does.
                    if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
                        //搜索事件
                        //搜索需要执行的方法
                        search();
                        // Returning true consumes the action, so the editor does not insert a line
                        // break or pass the action on.
                        return true; // 消耗事件
                    }
                    return false; // 其他事件，如果不想处理，返回 false
                }
            });
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--error:" + e.toString());
        }
    }

    /**
     * 刷新搜索栏可见与消失
     */
    public void bhyz1() {
        // The text is checked untrimmed, so a field holding only spaces still counts as non-empty
        // and shows ll_search.
        if (TextUtils.isEmpty(add_wording.getText().toString())) {
            ll_search.setVisibility(View.GONE);
            isDelete = 0;
        } else {
            ll_search.setVisibility(View.VISIBLE);
            isDelete = 1;
        }
    }

    /**
     * 搜索方法
     */
    private void search() {
        String code = add_wording.getText().toString().trim();
        int tbtype = 0;
        // Type 0 takes the ReplyList2Activity branch of tzPage, with search_type 0.
        tzPage(tbtype);
    }

    @OnClick({R.id.ll_title_left, R.id.ll_agreement_c1, R.id.ll_agreement_c2, R.id.ll_agreement_c3, R.id.ll_agreement_c4, R.id.ll_search})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.ll_title_left:
                    finish();
                    break;
                case R.id.ll_search:
                    // Clearing runs only while the button is shown; setText("") also fires
                    // afterTextChanged, which runs bhyz1 and reaches the same GONE and 0 state.
                    if (isDelete == 1) {
                        add_wording.setText("");
                        ll_search.setVisibility(View.GONE);
                        isDelete = 0;
                    }
                    break;
                case R.id.ll_agreement_c1:
                    // Unlike tzPage, this entry waits for a result under This_ReplyRecord_return,
                    // and overridePendingTransition(0, 0) opens the screen without an animation.
                    Intent intent=new Intent(context, SearchDateActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("search_type",1);
                    bundle.putString("myid",myid);
                    bundle.putString("doctorimid",doctorimid);
                    intent.putExtras(bundle);
                    startActivityForResult(intent,This_ReplyRecord_return);
                    overridePendingTransition(0, 0);
                    break;
                case R.id.ll_agreement_c2:
                    tzPage(2);
                    break;
                case R.id.ll_agreement_c3:
                    tzPage(3);
                    break;
                case R.id.ll_agreement_c4:
                    tzPage(4);
                    break;
            }
        } catch (Exception e) {
            MLog.i("MyInformationActicity" + "--onViewClicked--error:" + e.toString());
        }
    }

    /**
     * Types 0 and 1 open ReplyList2Activity and every other value opens ReplyListActivity, each
     * with search_type set to tbtype. For example, tzPage(3) opens ReplyListActivity with
     * search_type 3. The screen is started with startActivity, so no result comes back here.
     */
    public void tzPage(int tbtype){
        if (tbtype == 0 || tbtype == 1) {
            Intent intent = new Intent(context, ReplyList2Activity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("search_type",tbtype);
            bundle.putString("myid",myid);
            bundle.putString("doctorimid",doctorimid);
            intent.putExtras(bundle);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, ReplyListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("search_type",tbtype);
            bundle.putString("myid",myid);
            bundle.putString("doctorimid",doctorimid);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If SearchDateActivity finishes without a result Intent, data is null and getStringExtra
        // throws; the catch logs it.
        switch (requestCode) {
            case This_ReplyRecord_return:
                //日期搜索页返回
                try {
                    String type = data.getStringExtra("type");
                    if ("1".equals(type)) {
                    }
                } catch (Exception e) {
                    MLog.i("ReplyRecordActivity--onActivityResult--error:" + e.toString());
                }

                break;
        }
    }
    /**
     * 设置顶部状态栏字体颜色
     */
    private void topStatusBar() {
        try {
            // setStatusBarColor exists only from API 21 (Lollipop), so older devices skip the
            // color and keep only the text-color call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置状态栏的颜色
                Window window = this.getWindow();
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
            //设置状态栏字体颜色
            changeStatusBarTextImgColor(true);
        } catch (Exception e) {
            MLog.i(This_Activity_RUN + "--initHandle--topStatusBar--error:" + e.toString());
        }
    }
}
