package com.lantario.lixun110ccd.widget.choosedate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.lantario.lixun110ccd.R;

import java.util.Calendar;

/**
 * 选择日期和时间的对话框. Shows itself when made: a date picker limited to startYear..endYear and a
 * 24-hour time picker. 确定 hands the choice to the OnSureListener, with the month 1-12.
 */
public class DateAndTimePickDialog extends AlertDialog {

    public DateAndTimePickDialog(Context context, final OnSureListener onSureListener,
                                 int startYear, int endYear) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_date_time_pick, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);
        final TimePicker timePicker = (TimePicker) view.findViewById(R.id.time_picker);

        Calendar calendar = Calendar.getInstance();
        calendar.set(startYear, Calendar.JANUARY, 1, 0, 0, 0);
        datePicker.setMinDate(calendar.getTimeInMillis());
        calendar.set(endYear, Calendar.DECEMBER, 31, 23, 59, 59);
        datePicker.setMaxDate(calendar.getTimeInMillis());
        timePicker.setIs24HourView(true);

        setTitle("选择时间");
        setView(view);
        setButton(BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing focus takes in a value still being typed into a spinner.
                datePicker.clearFocus();
                timePicker.clearFocus();
                onSureListener.onSureClick(datePicker.getYear(), datePicker.getMonth() + 1,
                        datePicker.getDayOfMonth(), timePicker.getHour(), timePicker.getMinute());
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
        show();
    }
}
