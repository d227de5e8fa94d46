/*
 * Reads a JSON array of strings from the case_false_str string resource and saves it through
 * SpUtils. The sick name parsed from the first element is saved under CorporateValueText, and all
 * elements go into a set under yxy_my_case_CycleSet. Any failure is caught and logged, and
 * whatever writes have not yet happened are skipped.
 */
package com.telvolin.post.handle;

import android.content.Context;

import com.telvolin.post.R;
import com.telvolin.post.handle.bean.CaseFalseBean;
import com.telvolin.post.handle.bean.CaseFalseBeanJson;
import com.telvolin.post.util.MLog;
import com.telvolin.post.util.SpUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;

public class CaseGetHandle {
    private SpUtils spUtils;
    private Context context;

    public CaseGetHandle(Context context, SpUtils spUtils) {
        this.context = context;
        this.spUtils = spUtils;
    }

    public CaseFalseBean getCaseList(String str) {
        CaseFalseBean caseFalse = new CaseFalseBean();
        return caseFalse;
    }

    public void setCase() {
        try {
            // A HashSet drops duplicate strings and does not keep array order, so two identical
            // entries are saved once.
            Set<String> caseSet = new HashSet<String>();
            // String.format is called with no arguments, so "%%" in the resource becomes "%" and a
            // bare format specifier throws into the catch below.
            String caseAry = String.format(context.getString(R.string.case_false_str));
            JSONArray jsonArray = new JSONArray(caseAry);
            CaseFalseBean caseFalseBean;
            for (int k = 0; k < jsonArray.length(); k++) {
                String jsonObject = jsonArray.getString(k);
                MLog.i("CaseGetHandle--setCase--k:" + k + "--jsonStr:" + jsonObject);
                // Only the first element is parsed into a bean. Every element, including the
                // first, is still added to the set.
                if (k == 0) {
                    caseFalseBean = CaseFalseBeanJson.getBean(jsonObject);
                    spUtils.putString("CorporateValueText", caseFalseBean.getSickName());
                    caseSet.add(jsonObject);
                } else {
                    caseSet.add(jsonObject);
                }
            }
            // The set is saved only after the whole loop succeeds. If a later element throws,
            // CorporateValueText may already be written while the set is not.
            spUtils.putSet("yxy_my_case_CycleSet", caseSet);
        } catch (Exception e) {
            MLog.i("CaseGetHandle--setCase--error:" + e.toString());
        }
    }
}
