/*
 * Chat screen with voice notes. It builds the chat views and gives the record button a
 * MultiTypeHolder tied to this fragment; finishRecording stops the shared recorder and then keeps
 * or deletes the file.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.databinding.FragmentChatBinding;

import java.io.File;

import app.ui.wrap.MultiTypeHolder;
import audio.RecorderHelper;

public class ChatFragment extends Fragment {
    public FragmentChatBinding binding;
    public File recordingFile;
    public RecorderHelper recorderHelper = new RecorderHelper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentChatBinding(inflater.inflate(R.layout.fragment_chat, container, false));
        binding.recordButton.setOnRecordListener(new MultiTypeHolder(this, 31));
        return binding.root;
    }

    /** Stops the recorder; the file is deleted when discarded, else kept as the voice note. */
    public static void finishRecording(ChatFragment chat, boolean discard) {
        // Needs a recording started through recorderHelper and, when discarding, recordingFile
        // set; the boolean result of delete is ignored.
        chat.recorderHelper.stopRecording();
        if (discard) {
            chat.recordingFile.delete();
        }
    }
}
