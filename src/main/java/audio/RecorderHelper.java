/*
 * Records microphone audio as AAC in an MPEG-4 file: startRecording sets up and starts a new
 * recorder, and stopRecording stops and releases it.
 */
package audio;

import android.media.MediaRecorder;

import java.io.IOException;
import java.io.RandomAccessFile;

/** Records the microphone into a file. */
public class RecorderHelper {
    private MediaRecorder recorder;

    /**
     * The setters run in the order MediaRecorder requires: source, then format, then encoder, then
     * output, then prepare, and start comes last.
     */
    public void startRecording(String path) throws IOException {
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            recorder.setOutputFile(file.getFD());
            recorder.prepare();
        }
        recorder.start();
    }

    /**
     * Needs startRecording to have run first.
     */
    public void stopRecording() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() throws: nothing was recorded
        }
        recorder.release();
    }
}
