/*
 * Builds one row for a friend-adding list from a FriendsBean, showing avatar, name and a joined
 * address line. Selection is held in AddFriendsActivity. A row whose isFriends value is "0"
 * compares its number with the activity's click number to choose highlighted or plain styling, and
 * tapping it stores its number back in the activity. Rows with any other value get a grey
 * background, hide the selection mark and ignore taps. Styling is set only in getView, so a new
 * selection shows only when rows are built again.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvolin.post.R;
import com.telvolin.post.activity.AddFriendsActivity;
import com.telvolin.post.handle.bean.FriendsBean;
import com.telvolin.post.util.GlideUtil;
import com.telvolin.post.util.MLog;

public class FriendsAddView {

    private Context context;

    private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;

    private AddFriendsActivity addFriendsActivity;

    public FriendsAddView(Context context, Typeface siyuanMEDIUM, Typeface siyuanREGULAR, AddFriendsActivity addFriendsActivity) {
        this.context = context;
        this.siyuanMEDIUM = siyuanMEDIUM;
        this.siyuanREGULAR = siyuanREGULAR;
        this.addFriendsActivity = addFriendsActivity;
    }

    /**
     * Returns null if inflation throws. Any later exception is logged and the partly filled row is
     * still returned. number is the value compared with the activity's click number.
     */
    public View getView(final FriendsBean fb, final int number) {
        View view = null;
        try {
            view = LayoutInflater.from(context).inflate(R.layout.view_friends_add, null);

            LinearLayout ll_friends_add = view.findViewById(R.id.ll_friends_add);
            ImageView imageView123 = view.findViewById(R.id.imageView123);
            TextView textView263 = view.findViewById(R.id.textView263);
            TextView textView262 = view.findViewById(R.id.textView262);
            ImageView imageView142 = view.findViewById(R.id.imageView142);

            // Only the exact string "0" counts as selectable. Any other value takes the grey
            // branch.
            if (fb.getIsFriends().equals("0")){

                imageView142.setVisibility(View.VISIBLE);

                // Only the row whose number equals the activity's click number is highlighted. For
                // example, click number 2 highlights only the row built with number 2.
                if (number == addFriendsActivity.getClickNumber()){
                    MLog.i("FriendsAddView--不是好友--选中");
                    ll_friends_add.setBackgroundResource(R.drawable.yuanjiao_min_bai_lan3);
                    imageView142.setBackgroundResource(R.mipmap.xuanzhongserrtt);
                }else {
                    MLog.i("FriendsAddView--不是好友--未选中");
                    ll_friends_add.setBackgroundResource(R.drawable.yuanjiao_min_bai_hui);
                    imageView142.setBackgroundResource(R.mipmap.weixuan);
                }
            }else {
                ll_friends_add.setBackgroundResource(R.drawable.yuanjiao_min_qianhui_qianhui6);
                imageView142.setVisibility(View.INVISIBLE);
            }

            if (fb != null) {
                GlideUtil.circular(context, fb.getUrl(), imageView123);
                if (!TextUtils.isEmpty(fb.getName())){
                    textView263.setText(fb.getName());
                }

                // Address and keshi are joined with four spaces, so "A" and "B" give "A    B". If
                // only keshi is present, the text starts with the spaces. If both are empty, the
                // label is set to an empty string.
                String dizhi = "";

                if (!TextUtils.isEmpty(fb.getAddress())){
                    dizhi = dizhi + fb.getAddress();
                }

                if (!TextUtils.isEmpty(fb.getKeshi())){
                    dizhi = dizhi + "    " + fb.getKeshi();
                }

                textView262.setText(dizhi);
            }

            ll_friends_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Friend status is checked again at tap time, so a bean changed after the row
                    // was built is judged by its current value.
                    if (fb.getIsFriends().equals("0")) {
                        if (addFriendsActivity != null){
                            addFriendsActivity.setClickNumber(number);
                        }
                    }
                }
            });

        } catch (Exception e) {

            MLog.i("FriendsAddView--getView--error:" + e.toString());
        }

        return view;
    }
}
