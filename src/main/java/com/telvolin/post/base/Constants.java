package com.telvolin.post.base;

/**
 * App-wide constants.
 */
public class Constants {

    /**
     * Link prefixes a WebView cannot open itself; NewspaperWebActivity hands such links to the
     * system (dialer, mail, other apps) instead of loading them.
     */
    public static final String[] TopWebUrl = new String[]{"tel:", "mailto:", "sms:", "weixin://", "alipays://", "intent://"};

    /**
     * 预约服务名称, by order type: type 1 is ordernames[0]. Same order as the choices on
     * MakeAppointmenTypeActivity.
     */
    public static final String[] ordernames = new String[]{"高级咨询", "就医陪同", "窗口排队", "帮忙打听"};
}
