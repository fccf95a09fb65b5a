/*
 * Checked exception whose only content is the message handed to Exception.
 */
package com.zaltedor.android.MyMuhrat.storage;

public class DbException extends Exception{

	public DbException(String message){
		
		super(message);		
	}
	
}
