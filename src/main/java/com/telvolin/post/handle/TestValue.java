/*
 * Supplies fixed example data for the health-archive pages: a profile, a one-item list per page
 * type, and label sets per page type. Each call builds fresh objects, and nothing is cached or
 * read from outside.
 */
package com.telvolin.post.handle;

import com.telvolin.post.handle.bean.ArchivesHomeBean;
import com.telvolin.post.handle.bean.ArchivesHomeListBean;
import com.telvolin.post.handle.bean.ArchivesLableBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康档案的示例数据: the archive pages show these fixed values (no endpoint serves them).
 */
public class TestValue {

    /**
     * 档案首页的基本信息.
     */
    public ArchivesHomeBean getArchivesHomeBean() {
        // Every field is a fixed string, with units already in the text.
        ArchivesHomeBean bean = new ArchivesHomeBean();
        bean.setName("张三");
        bean.setAge("32岁");
        bean.setShengao("165cm");
        bean.setTizhong("55kg");
        bean.setHuanyinzhuangtai("已婚");
        bean.setCongshihangye("教育");
        bean.setGongzuoxiguan("久坐");
        bean.setYinshi("清淡");
        bean.setYundong("每周三次");
        return bean;
    }

    /**
     * 档案列表, by page_type: 0 工作习惯, 1 运动习惯, 2 基础体重, 3 基础血压 (mmHg), 4 孕期初始日.
     * Any other value gives an empty list.
     */
    public List<ArchivesHomeListBean> getArchivesHomeList(int page_type) {
        // Always returns a list, so callers can use it without a null check.
        List<ArchivesHomeListBean> list = new ArrayList<>();
        // Each case adds exactly one item with three label/value pairs.
        switch (page_type) {
            case 0:
                list.add(item("工作习惯", 0, 0, "工作类型", "脑力劳动", "每日工时", "8小时", "作息", "规律"));
                break;
            case 1:
                list.add(item("运动习惯", 0, 0, "运动方式", "快走", "每周次数", "3次", "每次时长", "40分钟"));
                break;
            case 2:
                list.add(item("基础体重", 0, 0, "身高", "165cm", "体重", "55kg", "BMI", "20.2"));
                break;
            case 3:
                // Only this case passes 1 for pageStatus and pageOst; all other cases pass 0.
                list.add(item("基础血压", 1, 1, "收缩压", "118", "舒张压", "76", "心率", "72次/分"));
                break;
            case 4:
                list.add(item("孕期初始日", 0, 0, "末次月经", "2024-01-08", "预产期", "2024-10-14", "孕周", "12周"));
                break;
            default:
                break;
        }
        return list;
    }

    /**
     * Fills a list item from a title, two status numbers and three label/value pairs, in that
     * order.
     */
    private ArchivesHomeListBean item(String title, int pageStatus, int pageOst, String t1, String v1, String t2, String v2, String t3, String v3) {
        ArchivesHomeListBean bean = new ArchivesHomeListBean();
        bean.setTitle(title);
        bean.setPageStatus(pageStatus);
        bean.setPageOst(pageOst);
        bean.setText1(t1);
        bean.setValue1(v1);
        bean.setText2(t2);
        bean.setValue2(v2);
        bean.setText3(t3);
        bean.setValue3(v3);
        return bean;
    }

    /**
     * 档案记录页的标签, by page_type (the six sections of ArchivesRecordsFragment.archivesPage).
     * Any other value gives an empty list.
     */
    public List<ArchivesLableBean> getArchivesLable(int page_type) {
        // Row i belongs to page_type i, and every row starts with "全部". Rows have different
        // lengths, for example 4 for type 0 and 3 for type 2.
        String[][] labels = {
                {"全部", "头痛", "乏力", "失眠"},
                {"全部", "血压", "体重", "血糖"},
                {"全部", "心理评测", "体质评测"},
                {"全部", "饮食", "运动", "睡眠"},
                {"全部", "血型", "过敏史"},
                {"全部", "居住", "工作环境"}
        };
        List<ArchivesLableBean> list = new ArrayList<>();
        // Out-of-range values such as -1 or 6 give an empty list instead of an exception.
        if (page_type >= 0 && page_type < labels.length) {
            for (String text : labels[page_type]) {
                ArchivesLableBean bean = new ArchivesLableBean();
                bean.setText(text);
                list.add(bean);
            }
        }
        return list;
    }
}
