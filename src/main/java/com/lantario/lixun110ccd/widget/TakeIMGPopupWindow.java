package com.lantario.lixun110ccd.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lantario.lixun110ccd.R;

/**
 * 添加照片的弹出框: 拍照 (talkbtn_photo), 相册 (talkbtn_xiangce) and 取消. The two listeners get the
 * taps on their buttons; 取消 only closes the popup.
 * <p>
 * It holds its PopupWindow instead of extending it: the screens pass the generic
 * Activity.findViewById straight to showAtLocation, which would match both of PopupWindow's
 * overloads (View and IBinder).
 */
public class TakeIMGPopupWindow {

    private PopupWindow popupWindow;

    public TakeIMGPopupWindow(Activity context, View.OnClickListener takePhotoListener,
                              View.OnClickListener chooseListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_take_img, null);
        view.findViewById(R.id.talkbtn_photo).setOnClickListener(takePhotoListener);
        view.findViewById(R.id.talkbtn_xiangce).setOnClickListener(chooseListener);
        view.findViewById(R.id.talkbtn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
