// Stand-in for the calling kit's BaseTUICallView (com.tencent.liteav.trtccalling.ui.base): a call screen. No media
// server is reached from here, so it shows the call's parties and state with a hang-up button; an unanswered call
// ends after 30 seconds. finish() ends the call; screens override it to close themselves.
package com.tencent.liteav.trtccalling.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.liteav.trtccalling.model.TUICalling;

public class BaseTUICallView extends FrameLayout {
    private static final long NO_ANSWER_MS = 30 * 1000;

    protected final TUICalling.Role role;
    protected final String[] userIDs;
    protected final String sponsorID;
    protected final String groupId;
    protected final boolean isFromGroup;
    private final TextView stateText;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable noAnswer = new Runnable() {
        @Override
        public void run() {
            stateText.setText("对方无应答");
            finish();
        }
    };
    private boolean finished;

    public BaseTUICallView(Context context, TUICalling.Role role, String[] userIDs, String sponsorID, String groupId,
                           boolean isFromGroup, String kind) {
        super(context);
        this.role = role;
        this.userIDs = userIDs == null ? new String[0] : userIDs;
        this.sponsorID = sponsorID;
        this.groupId = groupId;
        this.isFromGroup = isFromGroup;
        setBackgroundColor(Color.parseColor("#222222"));

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView kindText = text(context, kind, 22);
        TextView partyText = text(context, role == TUICalling.Role.CALLED
                ? sponsorID : TextUtils.join("、", this.userIDs), 18);
        stateText = text(context, role == TUICalling.Role.CALLED ? "邀请你通话" : "正在等待对方接受邀请", 14);
        Button hangup = new Button(context);
        hangup.setText("挂断");
        hangup.setTextColor(Color.WHITE);
        hangup.setBackgroundColor(Color.parseColor("#E53935"));
        hangup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                stateText.setText("通话已结束");
                finish();
            }
        });
        box.addView(kindText);
        box.addView(partyText);
        box.addView(stateText);
        box.addView(hangup);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        handler.postDelayed(noAnswer, NO_ANSWER_MS);
    }

    private static TextView text(Context context, String value, int size) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(Color.WHITE);
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        return view;
    }

    /** Ends the call once. */
    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        handler.removeCallbacks(noAnswer);
    }
}
