/*
 * Builds the inflated row and card views for a CommonWordsActivity screen and writes user input
 * back into the bean objects and the activity. getTzszView makes an editable row: its text is
 * stored into the entry's warning up value, and its EditText is added to the activity's etlist.
 * getBwzzView fills a titled container with cards from getBwzzXxkView, which toggle isSelect on
 * the text entries; when wartype is "1", a tap clears the other cards first, so at most one stays
 * selected. getZggsView and getZggsXxkView build a heading and single cards that only forward
 * taps. Every handler ends by calling the activity's isVa when an activity was given, and KeyBoard
 * shows or hides the soft keyboard after a 300 ms delay.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.CommonWordsActivity;
import com.telvolin.post.entity.bean.CommonWordsNewBean;
import com.telvolin.post.util.MLog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommonWordsListView {

    /**
     * Used only to get the LayoutInflater in every builder below.
     */
    private Context context;
    /**
     * May be null; every listener checks it first, so with null the rows still render, but taps
     * and typing reach no activity and getTzszView registers no EditText.
     */
    private CommonWordsActivity commonWordsActivity;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    public String TV = null;

    //调整数值 page
    private int tzsz_hui, tzsz_lan;

    public CommonWordsListView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, CommonWordsActivity commonWordsActivity) {
        this.context = context;
        this.commonWordsActivity = commonWordsActivity;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        // Background drawable ids shared by all builders: tzsz_lan marks a focused row or a
        // selected card, and tzsz_hui marks an unfocused row or an unselected card.
        tzsz_hui = R.drawable.yuanjiao_min_lihui3_lihui3;
        tzsz_lan = R.drawable.yuanjiao_min_lilan3_lilan3;
    }

    //调整数值 page
    public View getTzszView(int arrPos, String name, String dw, CommonWordsNewBean.EntryDetailListDTO eddto) {
        // Builds one editable row bound to eddto; the view is returned without a parent, so the
        // caller must add it to a container.
        View view = null;
        try {
            LayoutInflater factory = LayoutInflater.from(context);
            // With a null root the layout's root layout params are not applied; the container the
            // caller adds the view to decides them.
            view = factory.inflate(R.layout.view_commonwords_tzsz, null);

            LinearLayout ll_commonwords_tzsz_top = view.findViewById(R.id.ll_commonwords_tzsz_top);
            // Only the row at position 0 shows the top block, e.g. rows 0, 1 and 2 give one header
            // above row 0.
            if (arrPos == 0) {
                ll_commonwords_tzsz_top.setVisibility(View.VISIBLE);
            } else {
                ll_commonwords_tzsz_top.setVisibility(View.GONE);
            }

            LinearLayout ll_commonwords_tzsz_all = view.findViewById(R.id.ll_commonwords_tzsz_all);
            TextView tv_commonwords_tzsz_name = view.findViewById(R.id.tv_commonwords_tzsz_name);
            tv_commonwords_tzsz_name.setText(name);
            EditText et_commonwords_tzsz_value = view.findViewById(R.id.et_commonwords_tzsz_value);
            TextView tv_commonwords_tzsz_dw = view.findViewById(R.id.tv_commonwords_tzsz_dw);
            tv_commonwords_tzsz_dw.setText(dw);

            // Each call appends this EditText to the activity's etlist, so building the same entry
            // twice leaves two entries there.
            if (commonWordsActivity != null) {
                commonWordsActivity.etlist.add(et_commonwords_tzsz_value);
            }

            //字体样式
            tv_commonwords_tzsz_name.setTypeface(siyuanREGULAR);
            tv_commonwords_tzsz_dw.setTypeface(siyuanREGULAR);

            // Focus alone drives the row colour: gaining focus sets tzsz_lan and losing it sets
            // tzsz_hui, and isVa runs after either change.
            et_commonwords_tzsz_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        ll_commonwords_tzsz_all.setBackgroundResource(tzsz_lan);
                        if (commonWordsActivity != null) {
                            commonWordsActivity.isVa();
                        }
                    } else {
                        ll_commonwords_tzsz_all.setBackgroundResource(tzsz_hui);
                        if (commonWordsActivity != null) {
                            commonWordsActivity.isVa();
                        }
                    }
                }
            });

            et_commonwords_tzsz_value.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke writes the current text into eddto as its warning up value,
                    // with an empty field stored as ""; eddto must not be null, because this is
                    // where it is used.
                    if (s.length() > 0) {
                        eddto.setWarning_UpValue(s.toString());
                    } else {
                        eddto.setWarning_UpValue("");
                    }
                    if (commonWordsActivity != null) {
                        commonWordsActivity.isVa();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // A tap anywhere on the row moves focus into the field and opens the keyboard; if
            // focus actually changes, the focus listener also fires, so isVa can run twice for one
            // tap.
            ll_commonwords_tzsz_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    et_commonwords_tzsz_value.requestFocus();
                    KeyBoard(et_commonwords_tzsz_value, "open");
                    ll_commonwords_tzsz_all.setBackgroundResource(tzsz_lan);
                    if (commonWordsActivity != null) {
                        commonWordsActivity.isVa();
                    }
                }
            });
        } catch (Exception e) {
            // Any failure is only logged; the caller gets the partly wired view, or null if
            // inflation itself failed.
            MLog.i("CommonWordsView--getTzszView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Builds a titled group of cards, one per entry of list in list order, with the heading shown
     * as name and dw joined by a dash, e.g. "A" and "B" give "A-B".
     */
    public View getBwzzView(String name, String dw, List<CommonWordsNewBean.EntryDetailListDTO.EntryTextListDTO> list, String wartype) {
        View view = null;
        try {
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.view_commonwords_bwzz, null);

            LinearLayout tv_commonwords_bwzz_list = view.findViewById(R.id.tv_commonwords_bwzz_list);
            TextView tv_commonwords_bwzz_name = view.findViewById(R.id.tv_commonwords_bwzz_name);
            tv_commonwords_bwzz_name.setTypeface(siyuanMEDIUM);
            tv_commonwords_bwzz_name.setText(name + "-" + dw);
            //添加小卡片
            tv_commonwords_bwzz_list.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                // Each card receives the whole list, so its click handler can clear the other
                // cards' flags.
                tv_commonwords_bwzz_list.addView(getBwzzXxkView(list, list.get(i), wartype));
            }
        } catch (Exception e) {
            // A null list fails at size() and lands here, leaving the title set and no cards.
            MLog.i("CommonWordsView--getBwzzView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Builds one card for etldto; its colour reflects isSelect only at build time, since the click
     * handler below changes flags but no background.
     */
    public View getBwzzXxkView(List<CommonWordsNewBean.EntryDetailListDTO.EntryTextListDTO> list, CommonWordsNewBean.EntryDetailListDTO.EntryTextListDTO etldto, String wartype) {
        View view = null;
        try {
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.view_commonwords_bwzz_xxk, null);

            TextView tv_commonwords_bwzz_value = view.findViewById(R.id.tv_commonwords_bwzz_value);
            LinearLayout tv_commonwords_bwzz_click = view.findViewById(R.id.tv_commonwords_bwzz_click);
            tv_commonwords_bwzz_value.setTypeface(siyuanREGULAR);
            tv_commonwords_bwzz_value.setText(etldto.getBase_EntryText_TextValue());
            //去查看选择状态
            if (etldto.getIsSelect() == 1) {
                tv_commonwords_bwzz_click.setBackgroundResource(tzsz_lan);
            } else {
                tv_commonwords_bwzz_click.setBackgroundResource(tzsz_hui);
            }

            tv_commonwords_bwzz_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flags change only when an activity exists, and myClickBwzz is called after
                    // the change, so it sees the new values.
                    if (commonWordsActivity != null) {
                        // Toggle rule: 0 becomes 1 and anything else becomes 0. With wartype "1"
                        // every card in list is cleared first, so if A=1 and B=0, tapping B gives
                        // A=0, B=1; with any other wartype the same tap gives A=1, B=1.
                        if (etldto.getIsSelect() == 0) {
                            if ("1".equals(wartype)) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setIsSelect(0);
                                }
                            }
                            etldto.setIsSelect(1);
                        } else {
                            etldto.setIsSelect(0);
                        }

                        commonWordsActivity.myClickBwzz();
                    }
                    if (commonWordsActivity != null) {
                        commonWordsActivity.isVa();
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("CommonWordsView--getBwzzXxkView--error:" + e.toString());
        }
        return view;
    }


    /**
     * Builds a heading showing name followed by a dash, e.g. "X" gives "X-", and empties its list
     * container; this method adds no cards to it.
     */
    public View getZggsView(String name) {
        View view = null;
        try {
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.view_commonwords_zggs, null);

            LinearLayout tv_commonwords_zggs_list = view.findViewById(R.id.tv_commonwords_zggs_list);
            TextView tv_commonwords_zggs_name = view.findViewById(R.id.tv_commonwords_zggs_name);
            tv_commonwords_zggs_name.setTypeface(siyuanMEDIUM);
            tv_commonwords_zggs_name.setText(name + "-");
            tv_commonwords_zggs_list.removeAllViews();

        } catch (Exception e) {
            MLog.i("CommonWordsView--getZggsView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Builds one card showing name with the tzsz_lan background whatever the state; a tap changes
     * no data and only calls myClickZggs and then isVa.
     */
    public View getZggsXxkView(String name) {
        View view = null;
        try {
            LayoutInflater factory = LayoutInflater.from(context);
            view = factory.inflate(R.layout.view_commonwords_zggs_xxk, null);

            TextView tv_commonwords_zggs_value = view.findViewById(R.id.tv_commonwords_zggs_value);
            LinearLayout tv_commonwords_zggs_click = view.findViewById(R.id.tv_commonwords_zggs_click);
            tv_commonwords_zggs_value.setTypeface(siyuanREGULAR);
            tv_commonwords_zggs_value.setText(name);
            tv_commonwords_zggs_click.setBackgroundResource(tzsz_lan);

            tv_commonwords_zggs_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commonWordsActivity != null) {
                        commonWordsActivity.myClickZggs();
                    }
                    if (commonWordsActivity != null) {
                        commonWordsActivity.isVa();
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("CommonWordsView--getZggsXxkView--error:" + e.toString());
        }
        return view;
    }

    //延时打开或关闭键盘
    public static void KeyBoard(final EditText txtSearchKey, final String status) {
        // Each call creates a new Timer and schedules one task 300 ms later on that Timer's
        // thread. The exact string "open" shows the keyboard with SHOW_FORCED, and any other
        // status hides it using the field's window token.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) txtSearchKey.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (status.equals("open")) {
                    inputManager.showSoftInput(txtSearchKey, InputMethodManager.SHOW_FORCED);
                } else {
                    inputManager.hideSoftInputFromWindow(txtSearchKey.getWindowToken(), 0);
                }
            }
        }, 300);
    }

}
