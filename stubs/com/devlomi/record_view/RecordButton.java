// Stand-in for RecordView's RecordButton (not served here): press starts, release finishes
// (or is too short under a second), a cancelled touch cancels.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class RecordButton extends AppCompatImageView {
    private f_2 listener;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordListener(f_2 listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onStart();
                break;
            case MotionEvent.ACTION_UP:
                if (event.getEventTime() - event.getDownTime() < 1000) {
                    listener.k();
                } else {
                    listener.j();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                listener.e();
                break;
        }
        return true;
    }
}
