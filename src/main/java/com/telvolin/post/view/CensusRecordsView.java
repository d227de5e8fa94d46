/*
 * Inflates rows for two record lists. getViewList builds a summary row whose two tappable areas
 * both call clickList with the row id on censusRecordsActivity. getViewMechanismList builds an
 * institution row with name, phone and count text. Its first two areas call clickKai with the
 * reservation id; the third opens the report with the event id only when isKai is 1. The
 * constructor caches the grey and black colour and arrow resource ids that isKai chooses between.
 * Every listener first checks that its activity is non-null, so either activity may be passed as
 * null.
 */
package com.telvolin.post.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.telvolin.post.R;
import com.telvolin.post.activity.CensusRecordsActivity;
import com.telvolin.post.activity.CensusRecordsMechanismActivity;
import com.telvolin.post.util.MLog;

/****
 * 预约全量列表
 */
public class CensusRecordsView  {
	
	private Context context;
	
	private Typeface siyuanMEDIUM;
    private Typeface siyuanREGULAR;
	
	/**
	 * These hold resource ids, not resolved colours or drawables. The colour ids are resolved
	 * through ContextCompat.getColor when a row is bound.
	 */
	private int zi_hui;
	private int zi_hei;
	private int tu_hui;
	private int tu_hei;
    private CensusRecordsActivity censusRecordsActivity;
    //机构端
    private CensusRecordsMechanismActivity censusRecordsMechanismActivity;
    	
	public CensusRecordsView(Context context,Typeface siyuanMEDIUM 
			,Typeface siyuanREGULAR,CensusRecordsActivity censusRecordsActivity
            ,CensusRecordsMechanismActivity censusRecordsMechanismActivity) {
		this.context=context;
		this.siyuanMEDIUM=siyuanMEDIUM;
		this.siyuanREGULAR=siyuanREGULAR;
		this.censusRecordsActivity=censusRecordsActivity;
		this.censusRecordsMechanismActivity=censusRecordsMechanismActivity;

		zi_hui=R.color.dark_grey_3;
		zi_hei=R.color.main_black;;
		
		tu_hui=R.mipmap.right_arrow_hui;
		tu_hei=R.mipmap.right_arrow;;
		
		
		
	}
	
	/**
	 * 预约全量列表
	 */
	public View getViewList(String intName,int string1,int string2,final int id){
		
		View view = null;
		try {
			 view = LayoutInflater.from(context).inflate(R.layout.view_censusrecords,
	                    null);
			 TextView textView220;
			 textView220= (TextView) view.findViewById(R.id.textView220);
			 textView220.setTypeface(siyuanREGULAR);
			 textView220.setText(intName);
			 
			 TextView textView222;
			 textView222= (TextView) view.findViewById(R.id.textView222);
			 textView222.setTypeface(siyuanREGULAR);
			 textView222.setText("预约"+string1+"家机构活动");
			 TextView textView221;
			 textView221= (TextView) view.findViewById(R.id.textView221);
			 textView221.setTypeface(siyuanREGULAR);
			 textView221.setText("共"+string2+"份检查报告");
			 LinearLayout ll_click;
			 ll_click= (LinearLayout) view.findViewById(R.id.ll_click);
			 LinearLayout ll_wen;
			 ll_wen= (LinearLayout) view.findViewById(R.id.ll_wen);
			 
			 
			 // ll_click and ll_wen trigger the same clickList(id), so either area opens the same
			 // entry.
			 ll_click.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					if (null!=censusRecordsActivity) {
						
						censusRecordsActivity. clickList(id);
					
					}
				}
			});
			 

			 ll_wen.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						if (null!=censusRecordsActivity) {
							
							censusRecordsActivity. clickList(id);
						
						}
					}
				});
			 
		} catch (Exception e) {

			MLog.i("CensusRecordsView--getViewList--error:"+e.toString());
		}
		
		return view;
	}



	public View getViewMechanismList(String name,String phone
			,String countName,int isKai,final String reservationId,final String eventId){
		
		View view = null;
		try {
			 view = LayoutInflater.from(context).inflate(R.layout.view_censusrecords_mechanism,
                     null);
			 
			 // textView223, 225 and 227 only receive the typeface and keep whatever text the
			 // layout gives them.
			 TextView textView223;
			 textView223= (TextView) view.findViewById(R.id.textView223);
			 textView223.setTypeface(siyuanREGULAR);
			
			 TextView textView224;
			 textView224= (TextView) view.findViewById(R.id.textView224);
			 textView224.setTypeface(siyuanREGULAR);
			 textView224.setText(name);

			 TextView textView225;
			 textView225= (TextView) view.findViewById(R.id.textView225);
			 textView225.setTypeface(siyuanREGULAR);

			 TextView textView226;
			 textView226= (TextView) view.findViewById(R.id.textView226);
			 textView226.setTypeface(siyuanREGULAR);
			 textView226.setText(phone);

			 TextView textView227;
			 textView227= (TextView) view.findViewById(R.id.textView227);
			 textView227.setTypeface(siyuanREGULAR);


			 TextView textView228;
			 textView228= (TextView) view.findViewById(R.id.textView228);
			 textView228.setTypeface(siyuanREGULAR);
			 textView228.setText(countName);
			 
			 ImageView imageView105;
			 imageView105= (ImageView) view.findViewById(R.id.imageView105);
			 
			 //1有报告  0 没有报告 
			 LinearLayout ll_click1;
			 ll_click1 = (LinearLayout) view.findViewById(R.id.ll_click1);
			 LinearLayout ll_click2;
			 ll_click2 = (LinearLayout) view.findViewById(R.id.ll_click2);
			 LinearLayout ll_click3;
			 ll_click3 = (LinearLayout) view.findViewById(R.id.ll_click3);
			 
			 
			 // With isKai 1 the arrow and count text are black and ll_click3 opens the report
			 // through clickBaoGao(eventId). Any other value greys both and leaves ll_click3 with
			 // no listener from this code.
			 if (isKai==1) {
				imageView105.setBackgroundResource(tu_hei);
				textView228.setTextColor( ContextCompat.getColor(context, zi_hei));
				
				 ll_click3.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							if (null!=censusRecordsMechanismActivity) {
								
								censusRecordsMechanismActivity. clickBaoGao(eventId);
							}

						}
					});
			}else {
				imageView105.setBackgroundResource(tu_hui);
				textView228.setTextColor( ContextCompat.getColor(context, zi_hui));
			}
			 
			 
			 // ll_click1 and ll_click2 act whatever isKai is, both passing reservationId to
			 // clickKai.
			 ll_click1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					if (null!=censusRecordsMechanismActivity) {
						
						censusRecordsMechanismActivity. clickKai(reservationId);
					}
				}
			});
			 
			 ll_click2.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						if (null!=censusRecordsMechanismActivity) {
							
							censusRecordsMechanismActivity. clickKai(reservationId);
						}
					}
				});
	
		} catch (Exception e) {

			MLog.i("CensusRecordsView--getViewMechanismList--error:"+e.toString());
		}
		
		return view ;
	}


	
}
