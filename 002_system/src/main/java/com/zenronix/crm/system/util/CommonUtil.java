/*
 * Static helpers for parsing and formatting dates and for reading comma-separated text into nested
 * lists. The parsers log a ParseException and return null rather than throwing. The date builders
 * read the current time from the default clock and time zone on each call, so their results change
 * from day to day.
 */
package com.zenronix.crm.system.util;

import com.zenronix.framework.logging.Logging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * CommonUtil,公用函数类
 *
 */
public class CommonUtil {
    private static Logging logger = new Logging(CommonUtil.class);

    /**
     * 将String类型转化为Date类型
     * @param    date_str  String类型的日期
     * @return   Date类型日期
     */
    public static Date transString2Date(String date_str) {
        Date date = null;
        // A new formatter is made per call because SimpleDateFormat is not thread-safe;
        // parse(String) also accepts trailing text after a valid date, and lenient parsing rolls
        // out-of-range fields over.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
             date = sdf.parse(date_str);
        } catch (ParseException e) {
            logger.error(e.getMessage());
        }
        return date;
    }

    /**
     * 将String类型(dd/mm/yyyy)转化为Date类型
     * @param    date_str  String类型的日期
     * @return   Date类型日期
     */
    public static Date transString2Date2(String date_str) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            date = sdf.parse(date_str);
        } catch (ParseException e) {
            logger.error(e.getMessage());
        }
        return date;
    }

    /**
     * 读取逗号分隔文本文件-->List.每行一个数组类型 以逗号分隔的行存于数组
     * @param    --in:   InputStream
     * @return   -- retList
     */
    public static List readTextFile2List(InputStream in){
      BufferedReader bufRead = new BufferedReader(new InputStreamReader(in));
      List retList = new ArrayList();
      String line = null;
      try {
        while((line = bufRead.readLine()) != null) {
            List oneRowList = new ArrayList();
            // String.split drops trailing empty fields but keeps inner ones, so the line "a,
            // b,,c,," becomes [a, b, , c] after trimming, and a blank line becomes a one-element
            // list holding an empty string.
            String[] records = line.split(",");
            int n = records.length;
            for(int i=0;i <n;i++){
                oneRowList.add(records[i].trim());
            }
            retList.add(oneRowList);
        }

      } catch (IOException e) {
                // A read error ends the loop, and the rows read so far are still returned.
                logger.error(e.getMessage());
      }
      return retList;
    }

    /**
     * 得到言今天的日期的字符串表达
     * @return    日期的字符串表达格式为'yyyy-MM-dd'
     */
    public static String getTodayStr(){
        Date today = new Date();
        // getDate is the day of the month, getMonth counts from 0 and getYear from 1900, hence the
        // +1 and +1900; single digits are zero-padded, so day 7 becomes "07".
        int today_date = today.getDate();
        String today_str = null;
        if(today_date < 10)
           today_str = "0" + today_date;
        else
           today_str = "" + today_date;
        int month = today.getMonth() + 1;
        String month_str = null;
        if(month < 10)
           month_str = "0" + month;
        else
           month_str = "" + month;
        return today.getYear() + 1900 + "-" + month_str + "-" + today_str;

    }

    /**
     * 得到言今天的日期的字符串表达
     * @param     months,月份数;
     * @return    months个月后日期的字符串表达,格式为'yyyy-MM-dd',months期为负数为months之前
     */
    public static String getDayAfterMonths(int months){
        Calendar now = Calendar.getInstance();
        // Calendar.add clamps the day to the target month's length, so day 31 moved into a 30-day
        // month becomes day 30; a negative count moves backward.
        now.add(Calendar.MONTH, months);

        String month_str = null;
        if(now.get(Calendar.MONTH) + 1 < 10)
           month_str = "0" + ( now.get(Calendar.MONTH) + 1 );
        else
           month_str = "" + ( now.get(Calendar.MONTH) + 1 );

        String day_str = null;
        if(now.get(Calendar.DATE)  < 10)
           day_str = "0" + now.get(Calendar.DATE);
        else
           day_str = "" + now.get(Calendar.DATE);

        return now.get(Calendar.YEAR)+ "-"+ month_str + "-" + day_str;

    }

    /**
     * 得到言今天的日期的字符串表达
     * @param     years,年数;
     * @return    years年后日期的字符串表达,格式为'yyyy-M-d',years期为负数为years之前
     */
    public static String getDayAfterYears(int years){
        Calendar now = Calendar.getInstance();
        now.add(Calendar.YEAR, years);
        // There is no zero padding here, so month 3 day 5 yields year-3-5, unlike the other
        // builders.
        return now.get(Calendar.YEAR)+ "-"+ (now.get(Calendar.MONTH) + 1) + "-"+ now.get(Calendar.DATE);
    }

    public static void main(String[] args) {
    }

}
