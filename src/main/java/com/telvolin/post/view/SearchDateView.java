/*
 * Drives a two-month date picker: calendarView1 shows month yue-1 and calendarView2 shows month
 * yue of year nian, starting from today's date as returned by DateUtil.getDateFormatZhu(). The
 * year and month buttons change nian and yue. viewDate then redraws the header and scrolls both
 * calendars, and jiashujuDB marks the dates stored in SaveIMDateBean rows for those two months,
 * while jyView and pdND swap the arrow drawables. A click on a marked date is copied into the
 * MyApplication searchIm* fields and passed to SearchDateActivity.tzPage, and the other calendar's
 * selection is cleared. getView must run before any other method, since it binds every view field
 * they use.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.telvolin.post.R;
import com.telvolin.post.activity.SearchDateActivity;
import com.telvolin.post.base.MyApplication;
import com.telvolin.post.greendao.SaveIMDateBean;
import com.telvolin.post.greendao.SaveIMDateBeanDao;
import com.telvolin.post.util.DateUtil;
import com.telvolin.post.util.MLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//招时间
public class SearchDateView {
    private Context context;
    public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    private SearchDateActivity searchDateActivity;
    private SaveIMDateBeanDao saveIMDateBeanDao;
    public CalendarView calendarView1;
    public CalendarView calendarView2;
    public TextView tv_selectdate_nian;//年份
    public TextView tv_selectdate_yue;//月份
    public ImageView imageView16;
    public ImageView imageView17;
    public ImageView imageView18;
    public ImageView imageView19;
    public LinearLayout ll_selectdate_nian_jian;//减
    public LinearLayout ll_selectdate_nian_jia;//加
    public LinearLayout ll_selectdate_yue_jian;//减年月
    public LinearLayout ll_selectdate_yue_jia;//加年月
    public LinearLayout ll_close;//关闭按钮
    public TextView textView250;//x月
    public TextView textView251;//x月
    public ConstraintLayout cl_dibu1;
    public ConstraintLayout cl_dibu2;
    public LinearLayout cl_zx;
    /**
     * nian, yue and ri hold the displayed year, the right-hand month and the day passed to
     * scrollToCalendar. All three start at today's date in getView, and ri is not changed
     * afterwards, so it always equals jinri.
     */
    private int nian=0;
    private int yue=0;
    private int ri=0;
    private int sxw=0;
    /**
     * Today's year, month and day, fixed in getView; they bound how far the forward buttons may
     * move.
     */
    private int jinnian;
    private int jinyue;
    private int jinri;
    /**
     * Marked dates for both calendars, keyed by Calendar.toString(). jiashujuDB only adds to it,
     * so marks from months viewed earlier stay in the map, and isXC accepts a click only on a date
     * held here.
     */
    private Map<String, Calendar> cdmap = new HashMap<>();
    /**
     * Set to true on each accepted click in isClick and never cleared.
     */
    private boolean uhj=false;

    public SearchDateView(Context context, Typeface siyuanMEDIUM
        , Typeface siyuanREGULAR, SearchDateActivity searchDateActivity){
        this.context=context;
        this.siyuanMEDIUM=siyuanMEDIUM;
        this.siyuanREGULAR=siyuanREGULAR;
        this.searchDateActivity=searchDateActivity;
        this.saveIMDateBeanDao=MyApplication.getInstance().getDaoSession().getSaveIMDateBeanDao();
    }

    /**
     * Inflates the layout, binds every view field, sets the state to today and wires the five
     * buttons. Any exception is logged and swallowed, so the result is null if inflation fails, or
     * a partly wired view if a later step throws.
     */
    public View getView() {
        View view = null;
        try {

            view = LayoutInflater.from(context).inflate(R.layout.view_searchdate, null);

            calendarView1=(CalendarView) view.findViewById(R.id.calendarView1);
            calendarView2=(CalendarView) view.findViewById(R.id.calendarView2);
            tv_selectdate_nian=(TextView)view.findViewById(R.id.tv_selectdate_nian);
            tv_selectdate_yue=(TextView)view.findViewById(R.id.tv_selectdate_yue);

            imageView16=(ImageView)view.findViewById(R.id.imageView16);
            imageView17=(ImageView)view.findViewById(R.id.imageView17);
            imageView18=(ImageView)view.findViewById(R.id.imageView18);
            imageView19=(ImageView)view.findViewById(R.id.imageView19);

            ll_selectdate_nian_jian=(LinearLayout)view.findViewById(R.id.ll_selectdate_nian_jian);
            ll_selectdate_nian_jia=(LinearLayout)view.findViewById(R.id.ll_selectdate_nian_jia);
            ll_selectdate_yue_jian=(LinearLayout)view.findViewById(R.id.ll_selectdate_yue_jian);
            ll_selectdate_yue_jia=(LinearLayout)view.findViewById(R.id.ll_selectdate_yue_jia);

            ll_close=(LinearLayout)view.findViewById(R.id.ll_close);

            textView250=(TextView)view.findViewById(R.id.textView250);
            textView250.setTypeface(siyuanMEDIUM);
            textView251=(TextView)view.findViewById(R.id.textView251);
            textView251.setTypeface(siyuanMEDIUM);

            cl_dibu1=(ConstraintLayout)view.findViewById(R.id.cl_dibu1);
            cl_dibu2=(ConstraintLayout)view.findViewById(R.id.cl_dibu2);
            cl_zx=(LinearLayout)view.findViewById(R.id.cl_zx);

            jinnian = DateUtil.getDateFormatZhu()[0];
            jinyue = DateUtil.getDateFormatZhu()[1];
            jinri = DateUtil.getDateFormatZhu()[2];
            nian = DateUtil.getDateFormatZhu()[0];//当前的年
            yue = DateUtil.getDateFormatZhu()[1];//当前的月
            ri = DateUtil.getDateFormatZhu()[2];//当前的日

            // Shows today's month on the right and the previous month on the left; in January the
            // left month is 0 and viewDate shows only January. biaoji then attaches the click
            // listeners.
            viewDate(jinnian,jinyue,jinyue-1);
            jiashujuDB();
            biaoji();

            // For the current year with yue equal to jinyue, jyView starts both right arrows as
            // sanjiao_right_hui.
            jyView();

            ll_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchDateActivity!=null){
                        searchDateActivity.closeActivity("");
                    }
                }
            });

            // Going back a year has no lower bound. After the redraw, pdND may switch imageView17
            // to sanjiao_right_hui when the new year is the one before today's and the month lies
            // past today's month, which is the case the forward-year button refuses.
            ll_selectdate_nian_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nian=nian-1;
                    viewDate(nian,yue,yue-1);
                    jyView();
                    pdND();
                }
            });

            ll_selectdate_nian_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves forward a year only while the resulting month and day stay on or
                    // before today's. For example, with today at month 7 day 15 and
                    // nian = jinnian-1: yue 7 passes, yue 8 is refused.
                    boolean is=nian<jinnian-1||(nian==jinnian-1&&(yue<jinyue||(yue==jinyue&&ri<=jinri)));
                    if (is){
                        nian=nian+1;
                        viewDate(nian,yue,yue-1);
                        jyView();
                    }
                }
            });

            // Steps back two months; at yue 2 or below it goes to December of the previous year.
            // From yue 3 it lands on 1, where only January is shown, and the next press goes to
            // months 11–12 of the year before.
            ll_selectdate_yue_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (yue>2){
                        yue=yue-2;
                    }else {
                        nian=nian-1;
                        yue=12;
                    }
                    viewDate(nian,yue,yue-1);
                    jyView();
                }
            });

            ll_selectdate_yue_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In past years the pair steps forward two months (at most to 12), and from 12
                    // it moves to the next year with yue 2. In the current year it is capped at
                    // jinyue: with jinyue 7, yue 4 becomes 6, then 7, then stays at 7.
                    if(nian<jinnian){
                        if (yue<12){
                            yue=Math.min(yue+2,12);
                        }else {
                            nian=nian+1;
                            yue=2;
                        }
                        viewDate(nian,yue,yue-1);
                        jyView();
                    }else{
                        if (yue<jinyue){
                            if (yue<jinyue-1) {
                                yue = yue + 2;
                            }else{
                                yue = yue + 1;
                            }
                        }
                        viewDate(nian,yue,yue-1);
                        jyView();
                    }
                    // pdND runs after either branch, so moving into the year before today's can
                    // grey imageView17 here too.
                    pdND();

                }
            });

        } catch (Exception e) {
            MLog.i("SearchDateView--getView--error:"+e.toString());
        }
        return view;
    }

    /**
     * Sets imageView17 to sanjiao_right_hui and the other three arrows to their hei drawables. For
     * nian == jinnian-1 its condition is the exact complement of the forward-year check; for
     * example, with today in month 7, yue 8 in the year before triggers it. Because ri stays equal
     * to jinri, only yue > jinyue can make it true. When false it changes nothing and leaves what
     * jyView set.
     */
    private void pdND(){
        boolean is=nian==jinnian-1&&(yue>jinyue||yue==jinyue&&ri>jinri);
        if(is){

            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hui);
            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
        }

    }

    /**
     * Attaches empty month-change listeners and the two date-select listeners. Only user clicks
     * (isClick true) on dates that isXC finds in cdmap pass. The date goes into the MyApplication
     * searchIm* fields and then to isClick, with 1 or 2 naming the calendar that was clicked.
     */
    private void biaoji(){
        calendarView1.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {

            }
        });
        calendarView2.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {

            }
        });
        calendarView1.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (isClick){
                    boolean istrue=isXC(calendar);//选中的时间是否对应上
                    if (istrue){
                        MyApplication.getInstance().searchImNian=calendar.getYear();
                        MyApplication.getInstance().searchImYue=calendar.getMonth();
                        MyApplication.getInstance().searchImRi=calendar.getDay();
                        isClick(calendar.getYear(),calendar.getMonth(),calendar.getDay(),1);
                    }

                }
            }
        });

        calendarView2.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (isClick){
                    boolean istrue=isXC(calendar);//选中的时间是否对应上
                    if (istrue){
                        MyApplication.getInstance().searchImNian=calendar.getYear();
                        MyApplication.getInstance().searchImYue=calendar.getMonth();
                        MyApplication.getInstance().searchImRi=calendar.getDay();
                        isClick(calendar.getYear(),calendar.getMonth(),calendar.getDay(),2);
                    }
                }
            }
        });
    }

    /**
     * yue1 is the right month (calendarView2) and yue2 the left one (calendarView1); a month
     * outside 1–12 is left out of the header and its calendar is not scrolled. Example: yue1 1 and
     * yue2 0 give the header 1月 with cl_zx hidden, while textView250 still reads 0月.
     */
    private void viewDate(int nian,int yue1,int yue2){
        tv_selectdate_nian.setText(nian+"年");
        if (yue2>0&&yue2<=12) {
            if (yue1>0&&yue1<=12) {
                tv_selectdate_yue.setText(yue2 + "月-" + yue1 + "月");
                cl_zx.setVisibility(View.VISIBLE);
            }else{
                tv_selectdate_yue.setText(yue2 + "月");
                cl_zx.setVisibility(View.GONE);
            }
        }else{
            tv_selectdate_yue.setText(yue1 + "月");
            cl_zx.setVisibility(View.GONE);
        }

        textView250.setText(yue2 + "月");
        textView251.setText(yue1 + "月");

        if (yue1>0&&yue1<=12) {
            // Each calendar is moved to day ri of its month before jiashujuDB reloads the marks
            // for the new nian and yue.
            calendarView2.scrollToCalendar(nian, yue1, ri,true,false);
            cl_dibu1.setVisibility(View.VISIBLE);
        }else{
            cl_dibu1.setVisibility(View.GONE);
        }

        if (yue2>0&&yue1<=12) {
            calendarView1.scrollToCalendar(nian, yue2, ri,true,false);
            cl_dibu1.setVisibility(View.VISIBLE);
        }else{
            cl_dibu1.setVisibility(View.GONE);
        }
        jiashujuDB();

    }

    /**
     * The parameters shadow the fields. tzPage receives the clicked date, which the searchIm*
     * fields set before this call also hold.
     */
    private void isClick(int nian,int yue,int ri,int dw){
        uhj=true;
        // Clearing the other calendar's single selection keeps at most one highlighted day across
        // the two months.
        if (dw==1){
            calendarView2.clearSingleSelect();
        }else if (dw==2){
            calendarView1.clearSingleSelect();
        }
        if (searchDateActivity!=null){
            searchDateActivity.tzPage(1,nian,yue,ri);
        }
    }

    /**
     * In any year before jinnian all four arrows use hei drawables. In the current year
     * imageView17 is always sanjiao_right_hui, and imageView19 turns hui too once yue reaches
     * jinyue: with jinyue 7, yue 5 keeps imageView19 hei and yue 7 greys it.
     */
    private void jyView(){//检验是否可以点击加号
        boolean is=nian< jinnian;
        if (is){
            imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
            imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
        }else{
            if(yue<jinyue){
                imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
                imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hui);
                imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
                imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hei);
            }else{
                imageView16.setBackgroundResource(R.mipmap.sanjiao_left_hei);
                imageView17.setBackgroundResource(R.mipmap.sanjiao_right_hui);
                imageView18.setBackgroundResource(R.mipmap.sanjiao_left_hei);
                imageView19.setBackgroundResource(R.mipmap.sanjiao_right_hui);
            }
        }
    }

    //加载数据库的数据
    public void jiashujuDB(){
        //查询每月有时间的数据
        List<SaveIMDateBean> listsnb = saveIMDateBeanDao.queryBuilder()
                .where(SaveIMDateBeanDao.Properties.Nian.eq(nian))
                .whereOr(SaveIMDateBeanDao.Properties.Yue.eq(yue), SaveIMDateBeanDao.Properties.Yue.eq(yue -1))
                .list();
        // The query keeps rows whose Nian equals nian and whose Yue is yue or yue-1, the two
        // months on screen; greenDAO ANDs the whereOr group with the where condition. For yue 1
        // the second test looks for month 0, so only January rows come back.
        MLog.i("SearchDateView--jiashujuDB--listsnb.size():"+listsnb.size());
        for (int i = 0; i < listsnb.size(); i++) {
            // Each row becomes a scheme Calendar in the main_black color with empty text; rows
            // that yield the same toString() share one map entry, the later one overwriting.
            Calendar ca = getSchemeCalendar(listsnb.get(i).getNian(), listsnb.get(i).getYue(), listsnb.get(i).getRi(),
                    ContextCompat.getColor(context, R.color.main_black), "");
            cdmap.put(ca.toString(), ca);
        }

        // The whole accumulated map, not only this query's rows, is handed to both calendars.
        calendarView1.setSchemeDate(cdmap);
        calendarView1.refreshDrawableState();
        calendarView2.setSchemeDate(cdmap);
        calendarView2.refreshDrawableState();
    }

    /**
     * Scans every entry and returns true if any stored Calendar compares equal (compareTo 0) to
     * the clicked one. An empty map gives false, so no click is accepted before marks load. The
     * loop does not stop at the first match, but the result is the same.
     */
    private boolean isXC(Calendar calendar){
        boolean ist=false;
        for (Map.Entry<String, Calendar> entry : cdmap.entrySet()) {
            int con=entry.getValue().compareTo(calendar);
            if (con==0){
                ist=true;
            }
        }
        return ist;
    }

    /**
     * Builds a marked Calendar for one date, with an empty Scheme added to its scheme list;
     * jiashujuDB passes main_black and an empty string.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }
}
