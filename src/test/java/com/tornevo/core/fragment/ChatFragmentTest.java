/*
 * Tests ChatFragment's hold-to-record button by sending MotionEvents straight to
 * binding.recordButton in a hosted fragment. touch sets the down time to 0 and the event time to
 * heldMillis, so the event time is how long the press lasted. RecordButton treats a release under
 * 1000 ms as too short. The tests read the fragment's recordingFile, and the second replaces
 * recorderHelper to make recording fail.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.TestSupport.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import audio.RecorderHelper;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {
    private static void touch(ChatFragment chat, int action, long heldMillis) {
        // MotionEvent.obtain takes the down time, event time, action, x, y and meta state, and the
        // position here is 0,0.
        chat.binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, heldMillis, action, 0, 0, 0));
    }

    @Test
    public void releaseKeepsTheNoteAndCancelDeletesIt() throws Exception {
        ChatFragment chat = host(new ChatFragment());
        touch(chat, MotionEvent.ACTION_DOWN, 0);
        File kept = chat.recordingFile;
        assertTrue(kept.getName().endsWith(".mp3") && kept.exists());
        assertEquals(View.INVISIBLE, chat.binding.messageInput.getVisibility());
        // Held for 2000 ms, past the 1000 ms limit, so the release takes the finish path rather
        // than the too-short one.
        touch(chat, MotionEvent.ACTION_UP, 2000);
        assertTrue(kept.exists());
        assertEquals(View.VISIBLE, chat.binding.messageInput.getVisibility());

        // Keeps the two presses apart in time before assertNotEquals checks that the second press
        // uses a different file.
        Thread.sleep(5);
        touch(chat, MotionEvent.ACTION_DOWN, 0);
        File cancelled = chat.recordingFile;
        assertNotEquals(kept, cancelled);
        // A cancelled touch takes the cancel path whatever the held time, and the check that
        // follows expects only that press's file to be deleted.
        touch(chat, MotionEvent.ACTION_CANCEL, 500);
        assertFalse(cancelled.exists());
        assertTrue(kept.exists());
    }

    @Test
    public void recorderErrorToasts() {
        ChatFragment chat = host(new ChatFragment());
        // startRecording is overridden to throw, so the press must be reported as an error instead
        // of recording.
        chat.recorderHelper = new RecorderHelper() {
            @Override
            public void startRecording(String path) throws IOException {
                throw new IOException("microphone busy");
            }
        };
        touch(chat, MotionEvent.ACTION_DOWN, 0);
        assertEquals("Error while recording", ShadowToast.getTextOfLatestToast());
    }
}
