/*
 * Shows a month calendar in which days from today forward are marked as choosable, lets the user
 * pick morning or afternoon with two switches and then a time, and returns the choice to the
 * caller as result 1001. initHandle seeds the shown and current year, month and day from DateUtil,
 * marks choosable days through jiashuju and wires listeners through biaoji. Arrow clicks in
 * onViewClicked move the shown month and call jyView, which marks days again. A clicked marked day
 * is stored in MyApplication's xnian, xyue and xri and mirrored by isClick. The confirm button
 * opens a time picker whose result feeds guanbi, which packs the extras and finishes.
 */
package com.telvolin.post.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvolin.post.R;
import com.telvolin.post.base.BaseActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.mdatepicker.MDatePickerMS;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeAppointmenDateActivity extends BaseActivity {

    /**
     * Prefix for every log line written by this screen.
     */
    private static final String This_Activity_RUN = "MakeAppointmenDateActivity";

    @BindView(R.id.calendarView)
    public CalendarView calendarView;

    /**
     * Shown year, month and day: they start at today, move with the arrow buttons and take the
     * clicked day in isClick.
     */
    private int nian=0;
    private int yue=0;
    private int ri=0;
    /**
     * Half-day choice, 0 for morning and 1 for afternoon, kept in step with the two switches and
     * sent back as the sxw extra.
     */
    private int sxw=0;
    /**
     * Hour and minute from the time picker; they stay 0 until it returns.
     */
    private int shi=0;
    private int fen=0;
    /**
     * Today's year, month and day, fixed after initHandle and used as lower limits for navigation
     * and marking.
     */
    private int jinnian;
    private int jinyue;
    private int jinri;
    /**
     * Today's half-day flag from DateUtil; a value of 1 locks a selection of today to afternoon.
     */
    private int jtsxw=0;

    /**
     * Marked choosable days keyed by Calendar.toString, handed to the calendar view and searched
     * by isXC.
     */
    private Map<String, Calendar> cdmap = new HashMap<>();
    /**
     * Set once a marked day is clicked; it enables the confirm row and makes guanbi return the
     * shared selection instead of nian, yue and ri.
     */
    private boolean dateSelected = false;

    @BindView(R.id.tv_selectdate_date)
    TextView tv_selectdate_date;
    @BindView(R.id.tv_selectdate_nian)
    TextView tv_selectdate_nian;
    @BindView(R.id.tv_selectdate_yue)
    TextView tv_selectdate_yue;
    @BindView(R.id.switch1)
    Switch switch1;
    @BindView(R.id.switch2)
    Switch switch2;
    @BindView(R.id.textView217)
    TextView textView217;
    @BindView(R.id.textView218)
    TextView textView218;
    @BindView(R.id.textView219)
    TextView textView219;
    @BindView(R.id.tv_dialogyan_queding)
    TextView tv_dialogyan_queding;

    @BindView(R.id.imageView16)
    ImageView imageView16;
    @BindView(R.id.imageView17)
    ImageView imageView17;
    @BindView(R.id.imageView18)
    ImageView imageView18;
    @BindView(R.id.imageView19)
    ImageView imageView19;

    @BindView(R.id.ll_dialogyan_confirm)
    LinearLayout ll_dialogyan_confirm;

    @BindView(R.id.cl_all)
    public ConstraintLayout cl_all;

    /**
     * Every year, month and day triple marked so far, each stored as an array of three ints.
     */
    private List<int[]> jlist=new ArrayList<>();

    @Override
    protected int loadView() {
        return R.layout.activity_make_appointmen_date;
    }

    @Override
    protected void initHandle() {
        try {
            topStatusBar();

            // Indexes 0 to 2 give today's year, month and day, and index 3 gives the half-day flag
            // compared with 1 below; the shown date starts at today.
            jinnian= DateUtil.getDateFormatZhuSX()[0];
            jinyue= DateUtil.getDateFormatZhuSX()[1];
            jinri= DateUtil.getDateFormatZhuSX()[2];
            nian= DateUtil.getDateFormatZhuSX()[0];
            yue= DateUtil.getDateFormatZhuSX()[1];
            ri= DateUtil.getDateFormatZhuSX()[2];
            jtsxw= DateUtil.getDateFormatZhuSX()[3];
            viewDate(jinnian,jinyue);

            // When the flag for now is 1, the afternoon switch starts on and sxw becomes 1; any
            // other value starts on morning and leaves sxw at 0.
            if (jtsxw!=1){
                switch1.setChecked(true);
                switch2.setChecked(false);
            }else{
                switch1.setChecked(false);
                switch2.setChecked(true);
                sxw=1;
            }

            textView217.setTypeface(siyuanMEDIUM);
            tv_selectdate_date.setTypeface(siyuanMEDIUM);
            tv_selectdate_nian.setTypeface(siyuanREGULAR);
            tv_selectdate_yue.setTypeface(siyuanREGULAR);
            textView218.setTypeface(siyuanREGULAR);
            textView219.setTypeface(siyuanREGULAR);
            tv_dialogyan_queding.setTypeface(siyuanMEDIUM);

            // Left arrows start grey because the calendar opens on today's month, matching the
            // last branch of jyView.
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hui);
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hui);
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);

            // Clearing the shared selection stops the today-afternoon lock in the listeners from
            // matching a selection left over from an earlier visit.
            MyApplication.getInstance().xnian=0;
            MyApplication.getInstance().xyue=0;
            MyApplication.getInstance().xri=0;

            // Marks must exist before biaoji's listener is used, since isXC only accepts days
            // present in cdmap.
            jiashuju();
            biaoji();

            switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // If the selected day is today and the flag for now is 1, morning cannot be
                    // chosen, so the switches are forced back to afternoon. Setting the other
                    // switch fires its listener too, and that listener settles on the same
                    // pairing.
                    if (MyApplication.getInstance().xnian==jinnian && MyApplication.getInstance().xyue==jinyue && MyApplication.getInstance().xri==jinri && jtsxw==1){
                        switch2.setChecked(true);
                        switch1.setChecked(false);
                        sxw=1;
                    }else{
                        if(isChecked){
                            switch1.setChecked(true);
                            switch2.setChecked(false);
                            sxw=0;
                        }else{
                            switch2.setChecked(true);
                            switch1.setChecked(false);
                            sxw=1;
                        }
                        // The label is rewritten only after a day has been clicked, so the
                        // half-day text follows the switches.
                        if (dateSelected){
                            tv_selectdate_date.setText(MyApplication.getInstance().xnian+"年"+MyApplication.getInstance().xyue+"月"+MyApplication.getInstance().xri+"日 "+sxwStr());
                        }
                    }
                }
            });
            switch2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Mirror of the switch1 listener: the same today-afternoon lock, then the
                    // opposite switch and sxw are set from this switch's new state.
                    if (MyApplication.getInstance().xnian==jinnian && MyApplication.getInstance().xyue==jinyue && MyApplication.getInstance().xri==jinri && jtsxw==1){
                        switch2.setChecked(true);
                        switch1.setChecked(false);
                        sxw=1;
                    }else{
                        if(isChecked){
                            switch2.setChecked(true);
                            switch1.setChecked(false);
                            sxw=1;
                        }else{
                            switch1.setChecked(true);
                            switch2.setChecked(false);
                            sxw=0;
                        }
                        if (dateSelected){
                            tv_selectdate_date.setText(MyApplication.getInstance().xnian+"年"+MyApplication.getInstance().xyue+"月"+MyApplication.getInstance().xri+"日 "+sxwStr());
                        }
                    }
                }
            });


        }catch(Exception error){
            MLog.i(This_Activity_RUN+"--initHandle--error:"+error.toString());
        }
    }

    /**
     * The month-change listener is left empty, so swiping the calendar itself does not update
     * nian, yue or the arrows; only the arrow buttons do.
     */
    private void biaoji(){
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                // Only user taps count, and only on days that jiashuju marked; a tap on an
                // unmarked day is ignored and keeps the previous selection.
                if (isClick){
                    if(isXC(calendar)){
                        MyApplication.getInstance().xnian=calendar.getYear();
                        MyApplication.getInstance().xyue=calendar.getMonth();
                        MyApplication.getInstance().xri=calendar.getDay();
                        // Applies the same lock as the switch listeners at selection time, so
                        // picking today while the flag is 1 moves the switches to afternoon before
                        // the label is built.
                        if (MyApplication.getInstance().xnian==jinnian && MyApplication.getInstance().xyue==jinyue && MyApplication.getInstance().xri==jinri && jtsxw==1){
                            switch2.setChecked(true);
                            switch1.setChecked(false);
                            sxw=1;
                        }
                        isClick(calendar.getYear(),calendar.getMonth(),calendar.getDay());
                    }
                }
            }
        });
    }

    private void viewDate(int nian, int yue){
        tv_selectdate_nian.setText(nian+"年");
        tv_selectdate_yue.setText(yue+"月");
    }

    /**
     * Full opacity on the confirm row shows it is active, and onViewClicked only opens the time
     * picker once dateSelected is true. Copying the day into nian, yue and ri also makes
     * jiashuju's current-month loop start from this day.
     */
    private void isClick(int nian,int yue,int ri){

        tv_selectdate_date.setText(nian+"年"+yue+"月"+ri+"日 "+sxwStr());
        ll_dialogyan_confirm.setAlpha(1.0f);
        dateSelected=true;
        this.nian=nian;
        this.yue=yue;
        this.ri=ri;
    }

    /**
     * Chooses the arrow images. A later year darkens both left arrows, a later month in the
     * current year darkens only imageView18, and otherwise both left arrows are grey, matching the
     * limits in onViewClicked that stop moving back past the current year or month. Right arrows
     * stay dark in every branch.
     */
    private void jyView(){
        if (nian>jinnian){
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
        }else{
            if(yue>jinyue){
                imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hui);
                imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);
                imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
                imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            }else{
                imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hui);
                imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);
                imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hui);
                imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            }
        }
        jiashuju();
    }

    /**
     * s is the value DateUtil.getDateFormat3 returns for the shown month, and days up to and
     * including s are marked.
     */
    private void jiashuju(){

        int s=DateUtil.getDateFormat3(nian,yue);

        // Later years and later months of the current year get every day from 0 to s. The current
        // month starts at ri, so ri 20 and s 31 mark days 20 through 31. Earlier months of the
        // current year add nothing.
        if (nian>jinnian){
            for (int i=0;i<s+1;i++){
                jlist.add(new int[]{nian,yue,i});
            }
        }else{
            if (yue>jinyue){
                for (int i=0;i<s+1;i++){
                    jlist.add(new int[]{nian,yue,i});
                }
            }else if (yue==jinyue){
                for (int i=ri;i<s+1;i++){
                    jlist.add(new int[]{nian,yue,i});
                }
            }
        }

        // jlist is not cleared between calls, so every month visited so far is added to cdmap
        // again; keys from toString collapse repeats of the same date.
        for (int i=0;i<jlist.size();i++){
            Calendar sch=getSchemeCalendar(jlist.get(i)[0], jlist.get(i)[1], jlist.get(i)[2], ContextCompat.getColor(context, R.color.main_black), "");
            cdmap.put(sch.toString(), sch);
        }
        // The whole map is passed at once, so all marks are drawn together in main_black.
        calendarView.setSchemeDate(cdmap);
        calendarView.refreshDrawableState();
    }

    /**
     * Scans every marked entry, so the cost grows with the number of months visited; a match is
     * any entry whose compareTo with the tapped day returns 0.
     */
    private boolean isXC(Calendar ca){
        boolean boo=false;
        for (Map.Entry<String,Calendar> entry:cdmap.entrySet()){
            if (entry.getValue().compareTo(ca)==0){
                boo=true;
            }
        }
        return boo;
    }

    /**
     * Maps sxw to the label suffix: 0 gives morning, 1 gives afternoon, and any other value gives
     * an empty string.
     */
    private String sxwStr(){
        String str="";
        if (sxw==0){
            str="上午";
        }else if(sxw==1){
            str="下午";
        }
        return str;
    }

    /**
     * Each mark carries a colour, a text and one empty Scheme; the toString of the result is used
     * as its cdmap key.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//施案颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }

    /**
     * With a clicked day the shared selection is returned; otherwise nian, yue and ri are
     * returned, which are today's values moved by any arrow presses. shi and fen stay 0 when
     * leaving without the time picker, as when tapping cl_all. The zero-duration transition
     * removes the exit animation.
     */
    private void guanbi(){
        Intent intent = new Intent();
        intent.putExtra("nian",dateSelected?MyApplication.getInstance().xnian:nian);
        intent.putExtra("yue",dateSelected?MyApplication.getInstance().xyue:yue);
        intent.putExtra("ri",dateSelected?MyApplication.getInstance().xri:ri);
        intent.putExtra("sxw",sxw);
        intent.putExtra("shi",shi);
        intent.putExtra("fen",fen);
        setResult(1001, intent);
        MLog.i(This_Activity_RUN + "--nian:" + nian + "--yue:" + yue + "--ri:" + ri);
        MLog.i(This_Activity_RUN + "--sxw:" + sxw + "--shi:" + shi + "--fen:" + fen);
        finish();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.cl_all,R.id.ll_dialogyan_confirm,R.id.ll_selectdate_nian_jia,R.id.ll_selectdate_nian_jian,R.id.ll_selectdate_yue_jia,R.id.ll_selectdate_yue_jian,2131362796})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                // Moving forward a year has no upper limit; the calendar scrolls to the same month
                // and day of the next year.
                case R.id.ll_selectdate_nian_jia:
                    nian=nian+1;
                    calendarView.scrollToCalendar(nian, yue, ri,true,false);
                    viewDate(nian,yue);
                    jyView();
                    MLog.i(This_Activity_RUN+"--年加--nian:"+nian+"--yue:"+yue+"--ri:"+ri);
                    break;
                case R.id.ll_selectdate_nian_jian:
                    // Moving back stops at the current year, and the label and arrows are
                    // refreshed even when nothing moved.
                    if (nian>jinnian){
                        nian=nian-1;
                        calendarView.scrollToCalendar(nian, yue, ri,true,false);
                    }
                    viewDate(nian,yue);
                    jyView();
                    MLog.i(This_Activity_RUN+"--年减--nian:"+nian+"--yue:"+yue+"--ri:"+ri);
                    break;
                case R.id.ll_selectdate_yue_jia:
                    // December rolls over: yue 12 becomes month 1 of nian plus 1.
                    if (yue<12){
                        yue=yue+1;
                        calendarView.scrollToCalendar(nian, yue, ri,true,false);
                    }else{
                        nian=nian+1;
                        yue=1;
                        calendarView.scrollToCalendar(nian, 1, ri,true,false);
                    }
                    viewDate(nian,yue);
                    jyView();
                    MLog.i(This_Activity_RUN+"--月加--nian:"+nian+"--yue:"+yue+"--ri:"+ri);
                    break;
                case R.id.ll_selectdate_yue_jian:
                    // In a later year, January steps back to December of the previous year; in the
                    // current year the month cannot go below today's month.
                    if (nian>jinnian){
                        if (yue>1){
                            yue=yue-1;
                            calendarView.scrollToCalendar(nian, yue, ri,true,false);
                        }else{
                            nian=nian-1;
                            yue=12;
                            calendarView.scrollToCalendar(nian, 12, ri,true,false);
                        }
                    }else{
                        if (yue>jinyue){
                            yue=yue-1;
                            calendarView.scrollToCalendar(nian, yue, ri,true,false);
                        }
                    }
                    viewDate(nian,yue);
                    jyView();
                    MLog.i(This_Activity_RUN+"--月减--nian:"+nian+"--yue:"+yue+"--ri:"+ri);
                    break;
                // Tapping the background closes the screen and returns whatever is held at that
                // moment.
                case R.id.cl_all:
                    guanbi();
                    break;
                case R.id.ll_dialogyan_confirm:
                    // Without a clicked day the confirm button does nothing. The picker is seeded
                    // with the selected day and sxw, uses a twelve-hour layout, and its result
                    // closes the screen.
                    if (dateSelected){
                        MDatePickerMS.create(this)
                                .setCanceledTouchOutside(true)
                                .setSupportTime(true)
                                .setTwelveHour(true)
                                .setFontType("normal")
                                .setType(siyuanREGULAR,siyuanMEDIUM)
                                .setNYR(MyApplication.getInstance().xnian,MyApplication.getInstance().xyue,MyApplication.getInstance().xri,sxw)
                                .setOnDateResultListener(new MDatePickerMS.OnDateResultListener() {
                                    @Override
                                    public void onDateResult(long millisecond) {

                                        java.util.Calendar ca = java.util.Calendar.getInstance();
                                        ca.setTimeInMillis(millisecond);
                                        // The HH pattern formats the hour as 0 to 23, so a result
                                        // shown as 14:05 gives shi 14 and fen 5 before guanbi
                                        // packs them.
                                        SimpleDateFormat format = (SimpleDateFormat) SimpleDateFormat.getDateInstance();
                                        format.applyPattern("HH:mm");
                                        Date date = new Date(millisecond);
                                        String[]  ddt=format.format(date).split(":");
                                        shi=Integer.parseInt(ddt[0]);
                                        fen=Integer.parseInt(ddt[1]);
                                        guanbi();
                                    }
                                })
                                .build().show();
                    }
                    break;
            }
        } catch (Exception error) {
            MLog.i(This_Activity_RUN+"--onViewClicked--error:"+error.toString());
        }//tryEnd
    }//OnClickEnd

    /**
     * Scrolls the calendar to the held date only when jsq is positive; zero or less does nothing.
     */
    private void nianJS(int jsq) {
        if (jsq>0){
            calendarView.scrollToCalendar(nian,yue,ri);
        }

    }

    /**
     * From API level 21 the window draws the status bar background in semitransparent3; errors are
     * logged rather than stopping setup.
     */
    private void topStatusBar(){
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.semitransparent3));
            }
            changeStatusBarTextImgColor(false);
        }catch (Exception error){
            MLog.i(This_Activity_RUN+"--initHandle--topStatusBar--error:"+error.toString());
        }
    }

}//classEnd
