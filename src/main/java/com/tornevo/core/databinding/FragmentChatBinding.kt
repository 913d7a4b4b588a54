/*
 * Finds the chat screen's message input, recording animation and record button under the given
 * root; requireViewById throws when an id is missing, so a layout without these views fails at
 * construction.
 */
package com.tornevo.core.databinding

import android.view.View
import androidx.core.view.ViewCompat
import com.devlomi.record_view.RecordButton
import com.stfalcon.chatkit.messages.MessageInput
import com.tornevo.core.R
import pl.droidsonroids.gif.GifImageView

class FragmentChatBinding(@JvmField val root: View) {
    @JvmField val messageInput: MessageInput = ViewCompat.requireViewById(root, R.id.message_input)
    @JvmField val recordingGif: GifImageView = ViewCompat.requireViewById(root, R.id.recording_gif)
    @JvmField val recordButton: RecordButton = ViewCompat.requireViewById(root, R.id.record_button)
}
