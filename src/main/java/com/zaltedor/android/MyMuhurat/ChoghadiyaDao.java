package com.zaltedor.android.MyMuhurat;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zaltedor.android.MyMuhrat.storage.DatabaseUtil;

import java.util.ArrayList;

public class ChoghadiyaDao {
	/**
	 * Each day and night row holds columns ch1 to ch8, one name per eighth of that span.
	 */
	private static final String GET_DAYINFO = "SELECT * from day WHERE  dayid= ?";
	private static final String GET_NIGHTINFO ="SELECT * from night WHERE  nightid= ?";
	
	/**
     * Loads the eight day choghadiya names for the given day id.
     *
     * @param DAY_ID day of week as stored in the day table
     *
     * @return the muhurat names, empty if the lookup failed
     */
	public static ArrayList<String>  GETDAYMUHRAT(String DAY_ID)  {
		SQLiteDatabase db = null;
        Cursor cursor = null;
        ArrayList<String> Day_Muhrat_List = new ArrayList<String>();
        
        
        try {
    	    
            db = DatabaseUtil.getDatabaseInstance();
            
            // The id is bound as a query argument. CurLocation passes Calendar.DAY_OF_WEEK, 1 for
            // Sunday to 7 for Saturday.
            cursor = db.rawQuery(GET_DAYINFO,new String[]{DAY_ID});
                  
            // Only the first matching row is read. With no match, reading a column throws and the
            // catch returns the list empty.
            cursor.moveToFirst();
            // List order ch1 to ch8 is the muhurat index 0 to 7 that callers use.
            Day_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch1")));
        	Day_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch2")));
        	Day_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch3")));
        	Day_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch4")));
        	Day_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch5")));
        	Day_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch6")));
        	Day_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch7")));
        	Day_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch8")));
        	
            
        }catch (Exception e) {
        	// Errors are only logged; callers get an empty or partly filled list, never an
        	// exception.
        	e.printStackTrace();
            
        }finally{
        	DatabaseUtil.closeResource(db, null, cursor);
        }
        
        return Day_Muhrat_List;
        
    }// END OF FUNTION
	
	/**
     * Loads the eight night choghadiya names for the given night id.
     *
     * @param NIGHT_ID day of week as stored in the night table
     *
     * @return the muhurat names, empty if the lookup failed
     */
public static ArrayList<String>  GETNIGHTMUHRAT(String NIGHT_ID)  {
	SQLiteDatabase db = null;
    Cursor cursor = null;
    ArrayList<String> Night_Muhrat_List = new ArrayList<String>();
    
    
    try {
	    
        db = DatabaseUtil.getDatabaseInstance();
        
        // Same steps as the day lookup, against the night table.
        cursor = db.rawQuery(GET_NIGHTINFO,new String[]{NIGHT_ID});
              
        cursor.moveToFirst();
        Night_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch1")));
    	Night_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch2")));
    	Night_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch3")));
    	Night_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch4")));
    	Night_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch5")));
    	Night_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch6")));
    	Night_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch7")));
    	Night_Muhrat_List.add(cursor.getString(cursor.getColumnIndex("ch8")));
    	
        
    }catch (Exception e) {
    	e.printStackTrace();
        
    }finally{
    	DatabaseUtil.closeResource(db, null, cursor);
    }
    
    return Night_Muhrat_List;
    
}
}
