/*
 * Start screen for a live session: it collects a playback URL, a push URL and a chat server URL,
 * and opens either a player screen or a recording screen. Each button asks for storage,
 * phone-state, camera and location permissions through RxPermissions. Only when all of them are
 * granted does it read the fields. It stops if the needed URL or the chat URL is empty, and
 * otherwise hands a config object to the target activity's start method. The chat layer is
 * initialised in onCreate, before any button can launch a screen.
 */
package com.zalronia.live;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalronia.live.activity.LivePlayerActivity;
import com.zalronia.live.activity.LiveRecordActivity;
import com.zalronia.live.application.LiveIM;
import com.zalronia.live.im.MessageManage;
import com.zalronia.live.live.LiveConfigs;
import com.zalronia.live.live.LivePlayerConfigs;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class LiveMainActivity extends AppCompatActivity {

    private MessageManage messageManage = null;
    private RxPermissions mRxPermissions = null;

    /**
     * Default text for the chat URL field; both buttons read the field at click time, so whatever
     * the user types there replaces this value.
     */
    String defaultImUrl = "http://livetest.streaming.example:86/signalr?roomid=1ad5140d-6135-4322-a5ee-414fccb8aa9f&type=1&nickname=test&tag=suiyi&hpath=&auth_key=YOUR_AUTH_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_main);
        Button start = findViewById(R.id.btnStart);
        Button live = findViewById(R.id.btnLive);
        // These fields are final because the anonymous listeners below capture them and read their
        // text when the permission result arrives.
        final EditText playUrl = findViewById(R.id.editPlayUrl);
        final EditText liveUrl = findViewById(R.id.editLiveUrl);
        final EditText im = findViewById(R.id.editImUrl);
        im.setText(defaultImUrl);


        // Only the push field gets a default; the play field starts empty, so Start does nothing
        // until a URL is typed.
        liveUrl.setText("rtmp://video-center.alivecdn.com/apptest/testapp?vhost=live1.streaming.example&auth_key=YOUR_AUTH_KEY");
        // Chat initialisation runs with the application context on every onCreate, before either
        // screen can be started.
        LiveIM.Companion.init(getApplication());

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new RxPermissions and overwrites the field, so only the
                // latest request is held.
                mRxPermissions = new RxPermissions(LiveMainActivity.this);
                // The request emits one Boolean, which is true only if every listed permission is
                // granted.
                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        // If any permission is refused, the click is silently dropped.
                        if (granted) {
                            String url = playUrl.getText().toString();
                            String imUrl = im.getText().toString();
                            // A blank URL on either field aborts with no message to the user.
                            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(imUrl)) {
                                return;
                            }
                            LivePlayerConfigs liveConfigs = new LivePlayerConfigs();
                            liveConfigs.setPlayerUrl(url);
                            liveConfigs.setImRemoteUrl(imUrl);
                            // The player screen receives the config plus this activity as the
                            // context to launch from.
                            LivePlayerActivity.Companion.start(liveConfigs, LiveMainActivity.this);
                        }
                    }
                });

            }
        });


        live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRxPermissions = new RxPermissions(LiveMainActivity.this);
                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean granted) throws Exception {
                        if (granted) {
                            String url = liveUrl.getText().toString();
                            String imUrl = im.getText().toString();
                            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(imUrl)) {
                                return;
                            }
                            // Same flow as Start, but the typed URL is set as the push target of a
                            // recording config.
                            LiveConfigs liveConfigs = new LiveConfigs();
                            liveConfigs.setPushUrl(url);
                            liveConfigs.setImRemoteUrl(imUrl);
                            LiveRecordActivity.Companion.start(liveConfigs, LiveMainActivity.this);
                        }
                    }
                });

            }
        });


    }

}
