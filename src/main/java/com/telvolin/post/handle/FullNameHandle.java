/*
 * Extracts the surname from a Chinese full name. If the name contains "·", it takes the part
 * before it. Otherwise it takes a compound surname from the table when the name is at least three
 * characters long, falling back to the first character. For example, "欧阳修" gives "欧阳", "张三" gives
 * "张", and "A·B" gives "A".
 */
package com.telvolin.post.handle;

import com.telvolin.post.util.MLog;

public class FullNameHandle {
    //复姓列表
    private static String fuxing[] = {"欧阳", "太史", "上官", "端木", "司马", "东方", "独孤", "南宫", "万俟", "闻人", "夏侯", "诸葛", "尉迟", "公羊", "赫连", "澹台", "皇甫", "宗政", "濮阳", "公冶", "太叔", "申屠", "公孙", "慕容", "仲孙", "钟离", "长孙", "宇文", "司徒", "鲜于", "司空", "闾丘", "子车", "亓官", "司寇", "巫马", "公西", "颛孙", "壤驷", "公良", "漆雕", "乐正", "宰父", "谷梁", "拓跋", "夹谷", "轩辕", "令狐", "段干", "百里", "呼延", "东郭", "南门", "羊舌", "微生", "公户", "公玉", "公仪", "梁丘", "公仲", "公上", "公门", "公山", "公坚", "左丘", "公伯", "西门", "公祖", "第五", "公乘", "贯丘", "公皙", "南荣", "东里", "东宫", "仲长", "子书", "子桑", "即墨", "达奚", "褚师", "吴铭"};

    //取姓：含"·"取其前段，否则匹配复姓，未匹配则取首字
    public static String getFullName(String name) {
        String name1 = "";
        try {
            // A null name throws here and an empty name throws at substring, and both return "".
            // Edge cases: "·X" splits to ["", "X"] and returns "", while "·" alone splits to an
            // empty array and throws, also returning "".
            if (name.contains("·")) {
                name1 = name.split("·")[0];
            } else {
                //初步判断，看这个名字符串长度
                if (name.length() >= 3) {
                    int sum = 0;
                    for (int i = 0; i < fuxing.length; i++) {
                        // Every table entry is two characters, so contains on the first two
                        // characters acts as an equality test. If several entries matched, the
                        // last one would win.
                        if (name.substring(0, 2).contains(fuxing[i])) {
                            sum++;
                            name1 = fuxing[i];
                        }
                    }
                    // No table entry matched, so the first character is used as the surname.
                    if (sum == 0) {
                        name1 = name.substring(0, 1);
                    }
                } else {
                    name1 = name.substring(0, 1);
                }
            }
        } catch (Exception e) {
            MLog.i("MyInfoPresenter--getHandleData--error:" + e.toString());
        }
        return name1;
    }
}
