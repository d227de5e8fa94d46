/*
 * Builds clickable menu rows for one of three hosts: a MyFragment, an ArchivesRecordsFragment or a
 * MailInfoActivity. Each method inflates its own layout and sets the icon and label. It takes the
 * regular typeface from the first non-null host, in the order MyFragment, ArchivesRecordsFragment,
 * MailInfoActivity; getView checks only the two fragments. Int flags switch a marker, dividers and
 * a value text on or off. getView passes taps only to the fragments, while getView2 and getView3
 * pass them only to the activity. Errors are logged, and the view is returned as built, which may
 * be null.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.MailInfoActivity;
import com.telvolin.post.fragment.ArchivesRecordsFragment;
import com.telvolin.post.fragment.MyFragment;
import com.telvolin.post.util.MLog;

//我的--点击项
public class MyClickView {
    /**
     * Any of the three hosts may be null. The null checks in each method pick whichever are set.
     */
    private Context context;
    private MyFragment myFragment;
    private ArchivesRecordsFragment archivesRecordsFragment;
    private MailInfoActivity mailInfoActivity;

    public MyClickView(Context context, MyFragment myFragment, ArchivesRecordsFragment archivesRecordsFragment, MailInfoActivity mailInfoActivity) {
        this.context = context;
        this.myFragment = myFragment;
        this.archivesRecordsFragment = archivesRecordsFragment;
        this.mailInfoActivity = mailInfoActivity;
    }

    /**
     * Flags use different tests. newhint and vgong1 show their block only when equal to 1, while
     * v18 hides the first divider only when equal to 0. So a value of 2 shows di1 but hides the
     * marker and di2.
     */
    public View getView(int index, String name, int newhint, int res, int v18, int vgong1) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_myclickview, null);
            ImageView iv_myclick_view_img = view.findViewById(R.id.iv_myclick_view_img);
            TextView tv_myclick_view_img = view.findViewById(R.id.tv_myclick_view_img);
            // MyFragment's typeface wins when both fragments are set. With only mailInfoActivity
            // set, the label keeps the layout's own typeface.
            if(myFragment!=null){
                tv_myclick_view_img.setTypeface(myFragment.siyuanREGULAR);
            }else if(archivesRecordsFragment!=null){
                tv_myclick_view_img.setTypeface(archivesRecordsFragment.siyuanREGULAR);
            }

            LinearLayout ll_myclick_view_new = view.findViewById(R.id.ll_myclick_view_new);
            LinearLayout ll_myclick_view_go = view.findViewById(R.id.ll_myclick_view_go);
            LinearLayout ll_myclick_view_di1 = view.findViewById(R.id.ll_myclick_view_di1);
            LinearLayout ll_myclick_view_di2 = view.findViewById(R.id.ll_myclick_view_di2);

            // res must be a drawable resource id. It is applied as the image view's background,
            // not its source.
            iv_myclick_view_img.setBackgroundResource(res);
            tv_myclick_view_img.setText(name);

            if (newhint == 1) {
                ll_myclick_view_new.setVisibility(View.VISIBLE);
            } else {
                ll_myclick_view_new.setVisibility(View.GONE);
            }
            if (v18 == 0) {
                ll_myclick_view_di1.setVisibility(View.GONE);
            } else {
                ll_myclick_view_di1.setVisibility(View.VISIBLE);
            }
            if (vgong1 == 1) {
                ll_myclick_view_di2.setVisibility(View.VISIBLE);
            } else {
                ll_myclick_view_di2.setVisibility(View.GONE);
            }

            // Each fragment is checked on its own, so if both are set, both get the tap.
            // MyFragment receives the label text, and ArchivesRecordsFragment receives the index.
            ll_myclick_view_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(myFragment!=null){
                        myFragment.myClick(name);
                    }
                    if(archivesRecordsFragment!=null){
                        archivesRecordsFragment.myClick(index);
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("MyClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * When kong is 1, the value text replaces the arrow image; any other value shows the image.
     * v18 chooses exactly one divider: 0 shows di1, and any other value shows di2.
     */
    public View getView2(int index, String name, int kong, int res, int v18, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_myclickview2, null);
            ImageView iv_myclick_view_img = view.findViewById(R.id.iv_myclick_view_img);
            TextView tv_myclick_view_img = view.findViewById(R.id.tv_myclick_view_img);
            TextView textView2 =  view.findViewById(R.id.textView2);
            if(myFragment!=null){
                tv_myclick_view_img.setTypeface(myFragment.siyuanREGULAR);
                textView2.setTypeface(myFragment.siyuanREGULAR);
            }else if(archivesRecordsFragment!=null){
                tv_myclick_view_img.setTypeface(archivesRecordsFragment.siyuanREGULAR);
                textView2.setTypeface(archivesRecordsFragment.siyuanREGULAR);
            }else if(mailInfoActivity!=null){
                tv_myclick_view_img.setTypeface(mailInfoActivity.siyuanREGULAR);
                textView2.setTypeface(mailInfoActivity.siyuanREGULAR);
            }

            ImageView imageView2 = view.findViewById(R.id.imageView2);
            LinearLayout ll_myclick_view_go = view.findViewById(R.id.ll_myclick_view_go);
            LinearLayout ll_myclick_view_di1 = view.findViewById(R.id.ll_myclick_view_di1);
            LinearLayout ll_myclick_view_di2 = view.findViewById(R.id.ll_myclick_view_di2);
            iv_myclick_view_img.setBackgroundResource(res);
            tv_myclick_view_img.setText(name);
            if (kong == 1) {
                textView2.setVisibility(View.VISIBLE);
                textView2.setText(value);
                imageView2.setVisibility(View.GONE);
            } else {
                textView2.setVisibility(View.GONE);
                // The hidden text is also cleared, so a reused view can't keep an old value.
                textView2.setText("");
                imageView2.setVisibility(View.VISIBLE);
            }
            if (v18 == 0) {
                ll_myclick_view_di1.setVisibility(View.VISIBLE);
                ll_myclick_view_di2.setVisibility(View.GONE);
            } else {
                ll_myclick_view_di1.setVisibility(View.GONE);
                ll_myclick_view_di2.setVisibility(View.VISIBLE);
            }

            // Only the activity host is notified, with the row index. Rows built for a fragment
            // host ignore taps.
            ll_myclick_view_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mailInfoActivity!=null){
                        mailInfoActivity.myClick(index);
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("MyClickView--getView--error:" + e.toString());
        }
        return view;
    }

    /**
     * Its code matches getView2 and differs only in the layout it inflates, view_myclickview3.
     */
    public View getView3(int index, String name, int kong, int res, int v18, String value) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_myclickview3, null);
            ImageView iv_myclick_view_img = view.findViewById(R.id.iv_myclick_view_img);
            TextView tv_myclick_view_img = view.findViewById(R.id.tv_myclick_view_img);
            TextView textView2 =  view.findViewById(R.id.textView2);
            if(myFragment!=null){
                tv_myclick_view_img.setTypeface(myFragment.siyuanREGULAR);
                textView2.setTypeface(myFragment.siyuanREGULAR);
            }else if(archivesRecordsFragment!=null){
                tv_myclick_view_img.setTypeface(archivesRecordsFragment.siyuanREGULAR);
                textView2.setTypeface(archivesRecordsFragment.siyuanREGULAR);
            }else if(mailInfoActivity!=null){
                tv_myclick_view_img.setTypeface(mailInfoActivity.siyuanREGULAR);
                textView2.setTypeface(mailInfoActivity.siyuanREGULAR);
            }
            ImageView imageView2 = view.findViewById(R.id.imageView2);
            LinearLayout ll_myclick_view_go = view.findViewById(R.id.ll_myclick_view_go);
            LinearLayout ll_myclick_view_di1 = view.findViewById(R.id.ll_myclick_view_di1);
            LinearLayout ll_myclick_view_di2 = view.findViewById(R.id.ll_myclick_view_di2);

            iv_myclick_view_img.setBackgroundResource(res);
            tv_myclick_view_img.setText(name);
            if (kong == 1) {
                textView2.setVisibility(View.VISIBLE);
                textView2.setText(value);
                imageView2.setVisibility(View.GONE);
            } else {
                textView2.setVisibility(View.GONE);
                textView2.setText("");
                imageView2.setVisibility(View.VISIBLE);
            }
            if (v18 == 0) {
                ll_myclick_view_di1.setVisibility(View.VISIBLE);
                ll_myclick_view_di2.setVisibility(View.GONE);
            } else {
                ll_myclick_view_di1.setVisibility(View.GONE);
                ll_myclick_view_di2.setVisibility(View.VISIBLE);
            }

            ll_myclick_view_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mailInfoActivity!=null){
                        mailInfoActivity.myClick(index);
                    }
                }
            });

        } catch (Exception e) {
            MLog.i("MyClickView--getView--error:" + e.toString());
        }
        return view;
    }
}
