/*
 * Builds one clickable case row from a CaseClickBean: getView inflates the layout and picks which
 * title text, count label, right-hand menu icon and bottom line are visible from the type argument
 * and the bean's isNew, countvalue, isJT and topQI fields. A click on the count area is passed on
 * as the bean's count to every fragment field that is non-null when the click happens. Four
 * fragments come in through the constructor and two through setters. The listener reads the fields
 * at click time, so a setter called after getView still reaches rows already built.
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
import com.telvolin.post.fragment.CaseInfomationAdmissionFragment;
import com.telvolin.post.fragment.CaseInfomationDischargeFragment;
import com.telvolin.post.fragment.CaseInfomationHospitalizationFragment;
import com.telvolin.post.fragment.DiagnosticAnalysis1Fragment3;
import com.telvolin.post.fragment.Healthyarchives2LeftFragment;
import com.telvolin.post.fragment.SupplementaryExaminationFragment;
import com.telvolin.post.handle.bean.CaseClickBean;
import com.telvolin.post.util.MLog;

public class CaseClickView  {
	private Context context;
	//点击后回调的页面
	private CaseInfomationAdmissionFragment caseInfomationAdmissionFragment;
	private CaseInfomationDischargeFragment caseInfomationDischargeFragment;
	private CaseInfomationHospitalizationFragment caseInfomationHospitalizationFragment;
	private SupplementaryExaminationFragment supplementaryExaminationFragment;
	private Healthyarchives2LeftFragment healthyarchives2LeftFragment;
	private DiagnosticAnalysis1Fragment3 diagnosticAnalysis1Fragment3;

	/**
	 * The click listener reads this field when the click happens, not when the row is built.
	 * Setting it later still takes effect for existing rows.
	 */
	public void setDiagnosticAnalysis1Fragment3(DiagnosticAnalysis1Fragment3 diagnosticAnalysis1Fragment3) {
		this.diagnosticAnalysis1Fragment3 = diagnosticAnalysis1Fragment3;
	}

	public void setHealthyarchives2LeftFragment(Healthyarchives2LeftFragment healthyarchives2LeftFragment) {
		this.healthyarchives2LeftFragment = healthyarchives2LeftFragment;
	}

	public Typeface siyuanMEDIUM;
    public Typeface siyuanREGULAR;
    
	/**
	 * Any fragment argument may be null; null fragments are skipped when the count area is
	 * clicked. Only siyuanREGULAR is applied to views in getView.
	 */
	public CaseClickView(Context context,
			CaseInfomationAdmissionFragment caseInfomationAdmissionFragment,
			CaseInfomationDischargeFragment caseInfomationDischargeFragment,
			CaseInfomationHospitalizationFragment caseInfomationHospitalizationFragment
			,SupplementaryExaminationFragment supplementaryExaminationFragment
			,Typeface siyuanMEDIUM,Typeface siyuanREGULAR) {
        
		this.context=context;
		this.caseInfomationAdmissionFragment=caseInfomationAdmissionFragment;
		this.caseInfomationDischargeFragment=caseInfomationDischargeFragment;
		this.caseInfomationHospitalizationFragment=caseInfomationHospitalizationFragment;
		this.supplementaryExaminationFragment=supplementaryExaminationFragment;
		this.siyuanMEDIUM=siyuanMEDIUM;
		this.siyuanREGULAR=siyuanREGULAR;
	}
	
	//0是新的陈述    1是下面替换上面
	public View getView(final CaseClickBean caseClickBean,int type){
		
		
		View view=null;
		try {
			 // Inflated with no parent, so the caller must attach the returned view itself.
			 view = LayoutInflater.from(context).inflate(R.layout.view_caseclickview,
	                    null);
			
			LinearLayout ll_myclick_view;//普通是Di2   下面替换上面是Di1Di1
			
			ll_myclick_view= (LinearLayout) view.findViewById(R.id.ll_myclick_view_di2);
			LinearLayout ll_myclick_view_di1Di1;
			ll_myclick_view_di1Di1 = (LinearLayout) view.findViewById(R.id.ll_myclick_view_di1di1);
			TextView tv_myclick_view_img;//普通是Img   下面替换上面是Img2
			tv_myclick_view_img = (TextView) view.findViewById(R.id.tv_myclick_view_img);
			tv_myclick_view_img.setTypeface(siyuanREGULAR);
			
			TextView tv_myclick_view_img2;//普通是Img   下面替换上面是Img2
			tv_myclick_view_img2 = (TextView) view.findViewById(R.id.tv_myclick_view_img2);
			tv_myclick_view_img2.setTypeface(siyuanREGULAR);
			//参数
			LinearLayout ll_myclick_view_go;
			ll_myclick_view_go = (LinearLayout) view.findViewById(R.id.ll_myclick_view_go);
			TextView tv_myclick_view_go;
			tv_myclick_view_go = (TextView) view.findViewById(R.id.tv_myclick_view_go);
			
			//菜单
			LinearLayout ll_myclick_view_huaping,ll_myclick_view_jiantou, ll_myclick_view_jiantouhui, ll_myclick_view_zhishi;
			ll_myclick_view_huaping = (LinearLayout) view.findViewById(R.id.ll_myclick_view_huaping);
			
			ll_myclick_view_jiantou = (LinearLayout) view.findViewById(R.id.ll_myclick_view_jiantou);
			ll_myclick_view_jiantouhui = (LinearLayout) view.findViewById(R.id.ll_myclick_view_jiantouhui);
			ImageView imageView8;
			imageView8 = (ImageView) view.findViewById(R.id.imageView8);
			ll_myclick_view_zhishi = (LinearLayout) view.findViewById(R.id.ll_myclick_view_zhishi);
			
			ImageView imageView3;
			imageView3 = (ImageView) view.findViewById(R.id.imageView3);
			
			// Only type 0 uses the first title view; 1 and any other value fall to the else branch
			// and use the second.
			if (type== 0) {

				tv_myclick_view_img.setVisibility(View.VISIBLE);
				tv_myclick_view_img2.setVisibility(View.GONE);
				
				tv_myclick_view_img.setText(caseClickBean.getName());
				
			}else {
				tv_myclick_view_img.setVisibility(View.GONE);
				tv_myclick_view_img2.setVisibility(View.VISIBLE);
				
				tv_myclick_view_img2.setText(caseClickBean.getName());
			}
			
			
			
			//是否显示参数
			if (1==caseClickBean.getIsNew()) {
				
				
				// The count label appears only when isNew is exactly 1 and countvalue is
				// non-empty; every other case hides it.
				if (!TextUtils.isEmpty(caseClickBean.getCountvalue())) {
					
					tv_myclick_view_go.setVisibility(View.VISIBLE);

					String s=caseClickBean.getCountvalue();
					// Values longer than six characters are cut to six plus "...", so "ABCDEFGHI"
					// shows as "ABCDEF...", while a six-character value is shown unchanged.
					if (s.length()>6) {
						tv_myclick_view_go.setText(s.substring(0, 6)+"...");
					}else {
						tv_myclick_view_go.setText(s);
					}
					
				}else {
					tv_myclick_view_go.setVisibility(View.GONE);
				}			
				
			}else {
				tv_myclick_view_go.setVisibility(View.GONE);
			}
			
			//0：箭头    1：打印    3：灰色箭头    4、5：指示图标    其他：不显示
			if (caseClickBean.getIsJT()==0) {
				
				// Each isJT branch sets all four menu containers explicitly, so at most one is
				// visible whatever the layout defaults are. A value of 2, or any unlisted value,
				// reaches the final branch and hides all four.
				ll_myclick_view_huaping.setVisibility(View.GONE);
				ll_myclick_view_jiantou.setVisibility(View.VISIBLE);
				ll_myclick_view_jiantouhui.setVisibility(View.GONE);
				ll_myclick_view_zhishi.setVisibility(View.GONE);
				
			}else if (caseClickBean.getIsJT()==1) {
				
				// This test is against 1, while the title choice tests against 0. A type such as 2
				// therefore shows the second title view together with the bl_dayin icon.
				if (type== 1) {
					
					imageView3.setBackgroundResource(R.mipmap.hui_dayin);
					
				}else {
					
					imageView3.setBackgroundResource(R.mipmap.bl_dayin);
				}
				
				ll_myclick_view_huaping.setVisibility(View.VISIBLE);
				ll_myclick_view_jiantou.setVisibility(View.GONE);
				ll_myclick_view_jiantouhui.setVisibility(View.GONE);
				ll_myclick_view_zhishi.setVisibility(View.GONE);
				
				
			}else if (caseClickBean.getIsJT()==3) {
				
				
				ll_myclick_view_huaping.setVisibility(View.GONE);
				ll_myclick_view_jiantou.setVisibility(View.GONE);
				ll_myclick_view_jiantouhui.setVisibility(View.VISIBLE);
				ll_myclick_view_zhishi.setVisibility(View.GONE);
				
			}else if (caseClickBean.getIsJT()==4) {
				
				ll_myclick_view_huaping.setVisibility(View.GONE);
				ll_myclick_view_jiantou.setVisibility(View.GONE);
				ll_myclick_view_jiantouhui.setVisibility(View.GONE);
				ll_myclick_view_zhishi.setVisibility(View.VISIBLE);
				
				// isJT 4 and 5 share the indicator container and differ only in the image drawn:
				// qubiao for 4, qubiao_hui for 5.
				imageView8.setBackgroundResource(R.mipmap.qubiao);
				
				
			}else if (caseClickBean.getIsJT()==5) {
					ll_myclick_view_huaping.setVisibility(View.GONE);
					ll_myclick_view_jiantou.setVisibility(View.GONE);
					ll_myclick_view_jiantouhui.setVisibility(View.GONE);
					ll_myclick_view_zhishi.setVisibility(View.VISIBLE);
					imageView8.setBackgroundResource(R.mipmap.qubiao_hui);
			}else {
				ll_myclick_view_huaping.setVisibility(View.GONE);
				ll_myclick_view_jiantou.setVisibility(View.GONE);
				ll_myclick_view_jiantouhui.setVisibility(View.GONE);
				ll_myclick_view_zhishi.setVisibility(View.GONE);
				
			}
			
			MLog.i("CaseClickView--getView--caseClickBean.getName():"+caseClickBean.getName()
			+"--caseClickBean.getTopQI():"+caseClickBean.getTopQI());
			//左上角七
			if (caseClickBean.getTopQI()==1) {
				// A topQI of exactly 1 shows the di1di1 line and hides the di2 line; every other
				// value does the reverse.
				ll_myclick_view.setVisibility(View.GONE);
				ll_myclick_view_di1Di1.setVisibility(View.VISIBLE);
				
			}else{
				
				ll_myclick_view.setVisibility(View.VISIBLE);
				ll_myclick_view_di1Di1.setVisibility(View.GONE);
			}
			
			// The same count goes to each non-null fragment, in this order: admission, discharge,
			// hospitalization, supplementary examination, archives, diagnostic analysis. When
			// several fragments are set, all of them receive the click.
			ll_myclick_view_go.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					if (caseInfomationAdmissionFragment!=null) {
						
						caseInfomationAdmissionFragment.clickView(caseClickBean.getCount());
						
					}
					if (caseInfomationDischargeFragment!=null) {
						
						caseInfomationDischargeFragment.clickView(caseClickBean.getCount());
						
					}
					if (caseInfomationHospitalizationFragment!=null) {
						
						caseInfomationHospitalizationFragment.clickView(caseClickBean.getCount());
						
					}
					
					if (supplementaryExaminationFragment!=null) {
						
						supplementaryExaminationFragment.clickView(caseClickBean.getCount());
						
					}
					if (healthyarchives2LeftFragment!=null) {
						
						healthyarchives2LeftFragment.clickView(caseClickBean.getCount());
					}

					if (diagnosticAnalysis1Fragment3!=null) {
						diagnosticAnalysis1Fragment3.clickView(caseClickBean.getCount());

					}
				}
			});
			
		} catch (Exception e) {

			MLog.i("CaseClickView--getView--error:"+e.toString());
		}
		
		return view;
	}
	
	/**
	 * Shorthand for the type 0 layout: the first title view and the regular print icon.
	 */
	public View getView(final CaseClickBean caseClickBean){
		
		return getView(caseClickBean, 0);
	}
	
	
	

}
