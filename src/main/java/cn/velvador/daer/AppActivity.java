package cn.velvador.daer;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AppActivity extends Activity {
    public static AppActivity myAppActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myAppActivity = this;
        // Holds VelvadorRecorder's native encoder.
        System.loadLibrary("velvador");
    }

    // The recorder reports each stage here; the game engine that acts on it is not part of this
    // project, so the notification is handed on to the log.
    public void onRecorderNotify(int type, String path, int id) {
        Log.i("AppActivity", "onRecorderNotify type=" + type + " path=" + path + " id=" + id);
    }
}
