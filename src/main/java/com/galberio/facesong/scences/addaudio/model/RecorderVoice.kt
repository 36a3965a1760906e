/*
 * Captures the microphone on a worker thread into memory and writes the whole recording once, as a
 * WAV file, when capture ends. It plays that file back through MediaPlayer. start creates the
 * AudioRecord and the reader thread. stop clears the volatile flag, waits for the thread to finish
 * writing, then releases the recorder. Each recording overwrites the same fixed file, and
 * deleteRecord removes it.
 */
package com.galberio.facesong.scences.addaudio.model

import android.content.Context
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Records the microphone as 16-bit mono PCM into one WAV file in the app's storage, and plays it
 * back. stop and stopPlay do nothing when idle.
 */
class RecorderVoice(private val context: Context) {
    private var recorder: AudioRecord? = null
    private var thread: Thread? = null
    private var player: MediaPlayer? = null

    /**
     * Volatile so the reader thread sees stop's write and leaves its loop.
     */
    @Volatile
    private var recording = false

    fun start() {
        // The buffer is never smaller than 4096 bytes. getMinBufferSize returns a negative error
        // code for unsupported settings, and maxOf turns that into 4096 as well.
        val size = maxOf(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, size)
        recorder = record
        // Set before the thread starts, so its loop runs at least once.
        recording = true
        record.startRecording()
        thread = Thread {
            val pcm = ByteArrayOutputStream()
            val buffer = ByteArray(size)
            while (recording) {
                // read blocks until it has data. A negative result is an error and zero adds
                // nothing, so only positive counts are appended.
                val read = record.read(buffer, 0, buffer.size)
                if (read > 0) pcm.write(buffer, 0, read)
            }
            // Runs on the reader thread after the loop ends, so the file is complete only once
            // stop has joined this thread.
            writeWav(recordFile(context), pcm.toByteArray())
        }.apply { start() }
    }

    fun stop() {
        if (!recording) return
        recording = false
        // Joining first means the WAV file is fully written when stop returns. The recorder is
        // stopped and released only after that.
        thread?.join()
        recorder?.stop()
        recorder?.release()
        recorder = null
    }

    /**
     * Returns false when no player exists.
     */
    fun isPlay(): Boolean = player?.isPlaying == true

    fun play() {
        // Releases any earlier player, so at most one plays at a time.
        stopPlay()
        player = MediaPlayer().apply {
            setDataSource(recordFile(context).absolutePath)
            // setDataSource and prepare run synchronously and throw if no recording file has been
            // written yet.
            prepare()
            start()
        }
    }

    fun stopPlay() {
        player?.release()
        player = null
    }

    fun deleteRecord() {
        recordFile(context).delete()
    }

    private fun writeWav(file: File, pcm: ByteArray) {
        // Builds the 44-byte header with little-endian fields. It gives PCM format 1, one channel,
        // 16000 Hz, a byte rate of 16000 × 2 = 32000 and a block align of 2. One second of audio
        // gives 32000 data bytes and a RIFF size of 36 + 32000 = 32036.
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + pcm.size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(pcm.size)
        file.writeBytes(header.array() + pcm)
    }

    companion object {
        /**
         * Samples per second, used by both the AudioRecord and the header's rate fields.
         */
        private const val RATE = 16000

        /** The one recording, uploaded by the voice job. */
        fun recordFile(context: Context) = File(context.filesDir, "voice_record.wav")
    }
}
