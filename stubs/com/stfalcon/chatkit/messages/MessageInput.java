// Stand-in for ChatKit's MessageInput (not served here): the chat's input bar, a plain view.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MessageInput extends FrameLayout {
    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
