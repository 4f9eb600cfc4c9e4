/*
 * Records microphone audio into a raw PCM temp file on a background thread, then runs the native
 * encoder to write the requested output path. startRecord moves the shared status from FREE to
 * RECORDING and starts the worker thread. stopRecord clears the recording flag so the worker's
 * read loop ends, and getStatus lets callers poll progress. The worker reports each outcome
 * through AppActivity.myAppActivity.onRecorderNotify with a NOTIFY_ code, the output path and the
 * caller's file ID.
 */
package cn.velvador.common;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import cn.velvador.daer.AppActivity;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VelvadorRecorder {
    /**
     * Event codes sent to onRecorderNotify: REC_END after capture, REC_ERROR when capture fails or
     * yields too little data, CODE_END after encoding, and CODE_FAILED when encoding throws.
     */
    final int NOTIFY_REC_END = 1;
    final int NOTIFY_REC_ERROR = 2;
    final int NOTIFY_CODE_END = 3;
    final int NOTIFY_CODE_FAILED = 4;
    /**
     * Values of _nStatus; CODING covers the time between the end of capture and the end of native
     * encoding.
     */
    final public static int STATUS_FREE = 0;
    final public static int STATUS_RECORDING = 1;
    final public static int STATUS_CODING = 2;
    String _TAG = "VelvadorRecorder";
    /**
     * Volatile because both fields are written on the caller's thread and on the worker thread,
     * and read across them.
     */
    private volatile boolean _bIsRecording = false;
    private volatile int _nStatus = STATUS_FREE;

    /**
     * The worker calls these in order: initEncoder, then encodeFile from the temp file to the
     * final path, then destroyEncoder.
     */
    private static native void initEncoder(int channelCount, int sampleRate,
            int bitRate, int complexity, int quality);
    private static native void encodeFile(String pszSrcFileName, String pszDestFileName);
    private static native void destroyEncoder();
    public int startRecord(final String szFilePathName, final int iFileID) {
        // Returns 1 and starts nothing unless the recorder is FREE; otherwise returns 0 while
        // recording runs on a new thread.
        if (_nStatus != STATUS_FREE)
            return 1;
        _nStatus = STATUS_RECORDING;
        // The flag is set before the thread starts, so the capture loop does not exit at once.
        _bIsRecording = true;

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                _startRecord(szFilePathName, iFileID);
            }
        });
        t.start();
        return 0;
    }

    public void stopRecord() {
        // The capture loop ends only after its current read returns; encoding and the final
        // notification still follow on the worker thread.
        _bIsRecording = false;
    }

    public int getStatus() {
        return _nStatus;
    }

    private void _startRecord(final String szFilePathName, final int iFileID) {
        // Any existing output and temp file are removed first, so a new capture never mixes with
        // old data.
        final File file = new File(szFilePathName);
        if (file.exists()) {
            file.delete();
        }
        File tmpFile = new File(szFilePathName + ".tmp");
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        try {
            if (!tmpFile.createNewFile()) {
                AppActivity.myAppActivity.onRecorderNotify(NOTIFY_REC_ERROR, szFilePathName,
                        iFileID);
                _nStatus = STATUS_FREE;
                return;
            }

        } catch (IOException e) {
            _nStatus = STATUS_FREE;
            try {
                AppActivity.myAppActivity.onRecorderNotify(NOTIFY_REC_ERROR, szFilePathName,
                        iFileID);
            } catch (Throwable ee) {

            }
            return;
        }
        FileOutputStream out = null;
        AudioRecord audioRecord = null;
        try {
            out = new FileOutputStream(tmpFile);
            final BufferedOutputStream bos = new BufferedOutputStream(out);
            final DataOutputStream dos = new DataOutputStream(bos);
            int frequency = 44100;
            int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
            int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
            int bufferSize = AudioRecord.getMinBufferSize(frequency, channelConfig, audioEncoding);

            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    frequency, channelConfig, audioEncoding, bufferSize);

            short[] buffer = new short[bufferSize];
            audioRecord.startRecording();
            // writeShort stores each sample as two big-endian bytes; the flag is checked only
            // between reads.
            while (_bIsRecording) {
                int bufferReadResult = audioRecord.read(buffer, 0, bufferSize);
                for (int i = 0; i < bufferReadResult; i++) {
                    dos.writeShort(buffer[i]);
                }
            }
            audioRecord.stop();
            audioRecord.release();
            dos.close();
            // 1024 bytes is 512 samples, about 12 ms at 44100 Hz; anything shorter is reported as
            // an error and the temp file is dropped.
            if (tmpFile.exists() && tmpFile.length() >= 1024) {
                // Status becomes CODING before REC_END is sent, so a listener polling getStatus
                // sees the recorder as still busy.
                _nStatus = STATUS_CODING;
                AppActivity.myAppActivity.onRecorderNotify(NOTIFY_REC_END, szFilePathName,
                        iFileID);
            } else {
                _nStatus = STATUS_FREE;
                AppActivity.myAppActivity.onRecorderNotify(NOTIFY_REC_ERROR, szFilePathName,
                        iFileID);
                tmpFile.delete();
                return;
            }
        } catch (Throwable e) {
            // Any failure during capture resets status to FREE, releases the microphone, and closes
            // and drops the partial temp file.
            _nStatus = STATUS_FREE;
            try {
                if (audioRecord != null)
                    audioRecord.release();
                if (out != null)
                    out.close();
                AppActivity.myAppActivity.onRecorderNotify(NOTIFY_REC_ERROR, szFilePathName,
                        iFileID);
                tmpFile.delete();
            } catch (Throwable ee) {

            }
            return;
        }
        try {
            int channelCount = 1;
            int sampleRate = 44100;
            // 采样精度
            int bitRate = 16;
            int complexity = 3;
            int quality = 5;
            // These settings match the capture format: one channel at 44100 Hz with 16-bit
            // samples.
            initEncoder(channelCount, sampleRate, bitRate, complexity, quality);
            encodeFile(szFilePathName + ".tmp", szFilePathName);
            destroyEncoder();

            // The temp file is deleted after both success and failure, leaving only the encoded
            // output at szFilePathName.
            _nStatus = STATUS_FREE;
            AppActivity.myAppActivity.onRecorderNotify(NOTIFY_CODE_END, szFilePathName, iFileID);
            tmpFile.delete();
        } catch (Throwable e) {
            _nStatus = STATUS_FREE;
            AppActivity.myAppActivity.onRecorderNotify(NOTIFY_CODE_FAILED, szFilePathName, iFileID);
            tmpFile.delete();
        }
    }
}
