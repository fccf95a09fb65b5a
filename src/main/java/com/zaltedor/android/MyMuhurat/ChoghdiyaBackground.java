/*
 * Maps a choghadiya name to a colour code and paints a TextView to match. setBackground_muhrat
 * turns Rog, Udveg and Kaal into 1, Chal into 2, and Labh, Amrit and Shubh into 3. setBackFile
 * takes that code and sets a black, yellow or red background with white or black text.
 */
package com.zaltedor.android.MyMuhurat;

import android.annotation.SuppressLint;
import android.widget.TextView;

public class ChoghdiyaBackground {
/**
 * Kept across calls, so a name that matches none of the seven returns the previous call's code, or
 * 0 on the first call.
 */
private int Color = 0;	
public int setBackground_muhrat(String Muhrat)
{
	// Only surrounding whitespace is removed; matching stays exact and case-sensitive, so "rog"
	// matches nothing.
	String MuhratArr = Muhrat.trim();
	
	if(MuhratArr.equals("Rog")){Color=1;}
	else if(MuhratArr.equals("Udveg")){Color=1;}
	else if(MuhratArr.equals("Kaal")){Color=1;}
	else if(MuhratArr.equals("Chal")){Color=2;}
	else if(MuhratArr.equals("Labh")){Color=3;}
	else if(MuhratArr.equals("Amrit")){Color=3;}
	else if(MuhratArr.equals("Shubh")){Color=3;}
	
	return Color;
}

@SuppressLint("ResourceAsColor")
public void setBackFile(TextView txtview,int code, int On_Off)
{
	// A code other than 1, 2 or 3, or an On_Off other than 0 or 1, leaves the view as it was.
	if(code==1){
		if(On_Off==1){
			
			txtview.setBackgroundResource(R.drawable.black_color_bg);
			txtview.setTextColor(android.graphics.Color.WHITE);}
		else if(On_Off==0){
			
			txtview.setBackgroundResource(R.drawable.black_color_bg);
			txtview.setTextColor(android.graphics.Color.WHITE);}
		}
	else if(code==2){
		if(On_Off==1){
			txtview.setBackgroundResource(R.drawable.yellow_color_bg);
			txtview.setTextColor(android.graphics.Color.BLACK);}
		else if(On_Off==0){
			
			txtview.setBackgroundResource(R.drawable.yellow_color_bg);
			txtview.setTextColor(android.graphics.Color.BLACK);}
		}
	else if(code==3){
		if(On_Off==1){
			txtview.setBackgroundResource(R.drawable.red_color_bg);
			txtview.setTextColor(android.graphics.Color.WHITE);}
		else if(On_Off==0){
			txtview.setBackgroundResource(R.drawable.red_color_bg);
			txtview.setTextColor(android.graphics.Color.WHITE);}
		}
}

}
