/*
 * Renders one inspection report entry as a flat list of rows. setBean supplies the entries;
 * initPage fills the hidden-title lookup, creates the row factories and renders entry 0.
 * getView(i) parses that entry's content JSON into header and label/value rows in ll_list. Each
 * item has a title and either a concat text or a child array, and deeper children are flattened
 * into one text by the recursive valueContent. setBean must be called before initPage, or nothing
 * is shown.
 */
package com.telvolin.post.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telvolin.post.R;
import com.telvolin.post.base.BaseFragment;
import com.telvolin.post.entity.bean.NewInspectionReportBean;
import com.telvolin.post.util.MLog;
import com.telvolin.post.view.InspectionReportView;
import com.telvolin.post.view.TextValueView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class InspectionReportFragment extends BaseFragment {
    private static final String This_Fragment_RUN = "InspectionReportFragment";
    public static InspectionReportFragment fragment;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    /**
     * Used only as a set of titles to hide: the keys matter, and every value is an empty string.
     */
    private Map<String, String> hsmap = new HashMap<>();
    private String[] ignoredTitles = {"是否拒绝检查", "检查人员"};
    /**
     * Makes a new instance on every call, with no shared state.
     */
    public static InspectionReportFragment newInstance() {
        return new InspectionReportFragment();
    }

    private List<NewInspectionReportBean.DataDTO> dlist;
    /**
     * Stores the reference as given. getView reads it later, so it must be set before initPage
     * renders index 0.
     */
    public void setBean(List<NewInspectionReportBean.DataDTO> dlist){
        this.dlist = dlist;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_inspection_report, container, false);
    }

    @Override
    protected void initPage() {
        try {
            // Running this again on the same instance only overwrites the same keys.
            for (int i = 0; i < ignoredTitles.length; i++) {
                hsmap.put(ignoredTitles[i], "");
            }

            // Created before getView(0), which needs inspectionReportView to build every row.
            inspectionReportView = new InspectionReportView(getContext(),this,siyuanMEDIUM,siyuanREGULAR);
            textValueView = new TextValueView(getContext(),siyuanMEDIUM,siyuanREGULAR);

            getView(0);

        } catch (Exception e) {
            MLog.i(This_Fragment_RUN+"--initHandle--error:" + e.toString());
        }
    }

    private InspectionReportView inspectionReportView;
    private TextValueView textValueView;
    /**
     * Clears ll_list first, so a call with another index replaces the rows. A null list or an
     * index past the end leaves the list empty. A JSON error, such as an item lacking title or a
     * needed concat, stops rendering at that point and keeps the rows already added.
     */
    public void getView(int i){
        try {
            ll_list.removeAllViews();

            if(dlist!=null && dlist.size()>i){
                String dt1 = dlist.get(i).getContent();
                // Content must be JSON array text; each element becomes one top-level section.
                JSONArray jsonArray1 = new JSONArray(dt1);
                for (int i1 = 0; i1 < jsonArray1.length(); i1++) {
                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i1);
                    // titles in hsmap are not shown
                    if(!hsmap.containsKey(jsonObject1.getString("title"))){
                        // Every shown section starts with its header row.
                        ll_list.addView(inspectionReportView.getView1(jsonObject1.getString("title")));

                        // A section without children shows its concat text with an empty label.
                        if(!jsonObject1.has("child")){
                            ll_list.addView(inspectionReportView.getView2("",jsonObject1.getString("concat")));

                        }else{
                            // Reading child with getString and re-parsing it works whether child
                            // holds a nested array or a string containing one, since org.json
                            // turns the value into text.
                            JSONArray jsonArray2 = new JSONArray(jsonObject1.getString("child"));
                            for (int i2 = 0; i2 < jsonArray2.length(); i2++) {
                                JSONObject jsonObject2 = jsonArray2.getJSONObject(i2);
                                String titleYt = jsonObject2.getString("title");
                                MLog.i(This_Fragment_RUN+"--initHandle--titleYt:" +titleYt);
                                // A further child array is flattened into one string for the value
                                // side.
                                if(jsonObject2.has("child")){
                                    JSONArray jsonArray3 = new JSONArray(jsonObject2.getString("child"));
                                    String xml = valueContent(jsonArray3);
                                    ll_list.addView(inspectionReportView.getView2(titleYt,xml));
                                }else{
                                    // With an empty concat, getViewZH1 shows the title alone
                                    // instead of an empty value.
                                    if(!TextUtils.isEmpty(jsonObject2.getString("concat"))){
                                        ll_list.addView(inspectionReportView.getView2(titleYt,jsonObject2.getString("concat")));
                                    }else{
                                        ll_list.addView(inspectionReportView.getViewZH1(titleYt));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            MLog.i(This_Fragment_RUN+"--initHandle--error:" + e.toString());
        }
    }

    /**
     * Joins titles and concat texts depth-first with no separator between siblings, adding a space
     * only after a title that has children. For
     * [{title:A,concat:1},{title:B,child:[{title:C,concat:""}]}] it builds A1, then appends B and
     * a space, then appends C from the recursive call, giving "A1B C". An empty array gives "". On
     * a JSON error, the text built so far is logged and returned.
     */
    private String valueContent(JSONArray jsonArray3){
        String valueContent = "";
        try {
            for (int i3= 0; i3< jsonArray3.length(); i3++) {
                JSONObject jsonObject3 = jsonArray3.getJSONObject(i3);
                if(jsonObject3.has("child")){
                    valueContent = valueContent+jsonObject3.getString("title")+" ";
                    JSONArray jsonArray5 = new JSONArray(jsonObject3.getString("child"));
                    valueContent = valueContent+valueContent(jsonArray5);
                }else{
                    // Both branches append the title; concat is added only when it is non-empty.
                    if(!TextUtils.isEmpty(jsonObject3.getString("concat"))){
                        valueContent = valueContent+jsonObject3.getString("title");
                        valueContent = valueContent+jsonObject3.getString("concat");
                    }else{
                        valueContent = valueContent+jsonObject3.getString("title");
                    }
                }
            }
        }catch (Exception e){
            MLog.i(This_Fragment_RUN+"--valueContent--error:" + e.toString());
        }
        MLog.i(This_Fragment_RUN+"--valueContent--value:" + valueContent);
        return valueContent;
    }
}
