/*
 * Robolectric tests that drive VelvadorRecorder against a shadowed microphone and check which
 * notifications AppActivity logs, along with the recorder's status at each one. feed installs a
 * microphone source that hands out fixed samples and records each AudioRecord built. stopWhenRead
 * waits on the shared samplesRead count before stopping. awaitEnds waits until enough clips have
 * ended in the notifications list. feed has to run before startRecord so that the recorder's
 * AudioRecord gets the intended source.
 */
package cn.velvador.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.media.AudioRecord;

import cn.velvador.daer.AppActivity;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class VelvadorRecorderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh recorder and an
     * empty notifications list.
     */
    private final VelvadorRecorder recorder = new VelvadorRecorder();
    // Each notification the app logs, with the recorder's status at that moment (0 FREE,
    // 1 RECORDING, 2 CODING).
    private final List<String> notifications = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the source's reads add to it on the recorder's thread while the test thread
     * polls it in stopWhenRead.
     */
    private volatile int samplesRead;
    /**
     * Holds the most recent AudioRecord so that a test can check afterwards that it was released
     * (STATE_UNINITIALIZED).
     */
    private volatile AudioRecord record;
    private AppActivity app;

    @Before
    public void startApp() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Only println is overridden, and the null stream drops all other output. println runs on
        // the logging thread, so getStatus reflects the moment of logging.
        ShadowLog.stream = new PrintStream(OutputStream.nullOutputStream()) {
            @Override
            public void println(String line) {
                // For example, the logged line "I/AppActivity: onRecorderNotify type=1 path=p
                // id=7" is stored as "type=1 path=p id=7 status=2".
                String logged = "I/AppActivity: onRecorderNotify ";
                if (line.startsWith(logged))
                    notifications.add(line.substring(logged.length()) + " status="
                            + recorder.getStatus());
            }
        };
    }

    @Test
    public void appStartsAsThePackageOfItsManifest() {
        assertSame(app, AppActivity.myAppActivity);
        assertEquals("cn.velvador.daer", app.getPackageName());
    }

    @Test
    public void recordsAClip() throws Exception {
        String path = folder.getRoot() + "/clip.spx";
        // One second of a 440 Hz sine at 44100 samples per second, with a peak of 8000.
        short[] tone = new short[44100];
        for (int i = 0; i < tone.length; i++)
            tone[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 44100));
        feed(tone);

        assertEquals(0, recorder.startRecord(path, 7));
        assertEquals(VelvadorRecorder.STATUS_RECORDING, recorder.getStatus());
        // A second start while recording returns 1, and no notification with id 8 ever appears.
        assertEquals(1, recorder.startRecord(path, 8));
        stopWhenRead(tone.length);
        awaitEnds(1);

        assertEquals(List.of("type=1 path=" + path + " id=7 status=2",
                "type=3 path=" + path + " id=7 status=0"), notifications);
        assertFalse(new File(path + ".tmp").exists());
        assertEquals(AudioRecord.STATE_UNINITIALIZED, record.getState());
        // An Ogg Speex file: the Speex header packet gives rate and channels, and the last page's
        // granule position counts the samples.
        ByteBuffer spx = ByteBuffer.wrap(Files.readAllBytes(Path.of(path)))
                .order(ByteOrder.LITTLE_ENDIAN);
        String text = new String(spx.array(), StandardCharsets.ISO_8859_1);
        // The Ogg page header is 27 bytes, plus one segment-table byte for the single packet of
        // the first page, which puts the 8-byte Speex signature at offset 28.
        int header = text.indexOf("Speex   ");
        assertEquals(28, header);
        // The rate sits 36 bytes into the Speex header and the channel count 48 bytes in, both
        // little-endian.
        assertEquals(44100, spx.getInt(header + 36));
        assertEquals(1, spx.getInt(header + 48));
        // The granule position is the 64-bit field 6 bytes into the last "OggS" page. It may
        // differ from 44100 by up to 640 samples.
        assertEquals(tone.length, spx.getLong(text.lastIndexOf("OggS") + 6), 640);
    }

    @Test
    public void reportsEncoderFailure() throws Exception {
        // A non-empty folder stands where the clip should be written, so the run gets through to
        // coding and then ends with type 4.
        File output = folder.newFolder("clip.spx");
        new File(output, "kept").createNewFile();
        feed(new short[4096]);
        recorder.startRecord(output.getPath(), 3);
        stopWhenRead(4096);
        awaitEnds(1);

        assertEquals(List.of("type=1 path=" + output + " id=3 status=2",
                "type=4 path=" + output + " id=3 status=0"), notifications);
        assertFalse(new File(output + ".tmp").exists());
    }

    @Test
    public void reportsRecordingErrors() throws Exception {
        String shortClip = folder.getRoot() + "/short.spx";
        // Four clips in a row each end with type 2 and status 0, with no coding stage in between.
        feed(new short[511]);
        recorder.startRecord(shortClip, 1);
        stopWhenRead(511);
        awaitEnds(1);
        String missingFolder = folder.getRoot() + "/missing/clip.spx";
        // No new feed: samplesRead already equals 511, so this clip's reads return 0.
        recorder.startRecord(missingFolder, 2);
        awaitEnds(2);
        // Let go at once, before the recorder's thread has begun to capture.
        String released = folder.getRoot() + "/released.spx";
        recorder.startRecord(released, 3);
        recorder.stopRecord();
        awaitEnds(3);
        String lostMicrophone = folder.getRoot() + "/lost.spx";
        ShadowAudioRecord.setSourceProvider(audioRecord -> {
            // The record is kept before throwing so that the release check at the end applies to
            // this AudioRecord.
            record = audioRecord;
            throw new IllegalStateException("the microphone is gone");
        });
        recorder.startRecord(lostMicrophone, 4);
        awaitEnds(4);

        assertEquals(List.of("type=2 path=" + shortClip + " id=1 status=0",
                "type=2 path=" + missingFolder + " id=2 status=0",
                "type=2 path=" + released + " id=3 status=0",
                "type=2 path=" + lostMicrophone + " id=4 status=0"), notifications);
        assertFalse(new File(shortClip + ".tmp").exists());
        assertEquals(AudioRecord.STATE_UNINITIALIZED, record.getState());
    }

    // The microphone hands out these samples once, then nothing.
    private void feed(short[] samples) {
        ShadowAudioRecord.AudioRecordSource source = new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Once every sample has been handed out, count is 0 and each further read returns
                // nothing.
                int count = Math.min(size, samples.length - samplesRead);
                System.arraycopy(samples, samplesRead, buffer, offset, count);
                samplesRead += count;
                return count;
            }
        };
        ShadowAudioRecord.setSourceProvider(audioRecord -> {
            record = audioRecord;
            return source;
        });
    }

    private void stopWhenRead(int samples) throws InterruptedException {
        while (samplesRead < samples)
            Thread.sleep(5);
        recorder.stopRecord();
    }

    // Waits until the recorder has ended this many clips: every notification but type 1 ends one.
    private void awaitEnds(long ends) throws InterruptedException {
        // Polls every 5 ms for up to about 10 seconds, then returns quietly and leaves the
        // assertions to report what is missing.
        for (int i = 0; i < 2000; i++) {
            if (notifications.stream().filter(n -> !n.startsWith("type=1 ")).count() >= ends)
                return;
            Thread.sleep(5);
        }
    }
}
