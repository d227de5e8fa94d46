// Stand-in for the chat UI kit's TUIConstants (com.tencent.qcloud.tuicore): the keys the chat screens are started
// with. SOFT_Transfer_No and SOFT_Transfer_Value carry a referral's number and its data.
package com.tencent.qcloud.tuicore;

public class TUIConstants {

    public static final class TUIChat {
        public static final String SOFT_Transfer_No = "softTransferNo";
        public static final String SOFT_Transfer_Value = "softTransferValue";
    }
}
