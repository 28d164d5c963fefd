/*
 * Checks the party member type lookup against a local ApiServer. Before each test the server is
 * started and the HTTP library is initialised with the cache directory; after each test the server
 * is stopped. A callback adapter records each answer in a list so the test can wait for it.
 */
package com.cydadex.library.service;

import android.os.Looper;

import com.cydadex.library.exceptions.AppException;
import com.cydadex.library.interfaces.AppResultCallback;
import com.cydadex.okhttp.http.HttpLib;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseDataManageTest {

    @Before
    public void setUp() throws Exception {
        ApiServer.startForApp();
        HttpLib.init(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getCacheDir().getPath());
    }

    @After
    public void tearDown() {
        ApiServer.stop();
    }

    /**
     * Success adds the label and any error adds "error", so a list that stays empty shows that no
     * callback ran at all.
     */
    private static AppResultCallback<String> into(final List<String> out) {
        return new AppResultCallback<String>() {
            public void onSuccess(String target) {
                out.add(target);
            }

            public void onError(AppException e) {
                out.add("error");
            }
        };
    }

    @Test
    public void seededCodeGivesItsLabelAndUnknownCodeNothing() throws Exception {
        List<String> labels = new ArrayList<>();
        BaseDataManage.get().init();
        BaseDataManage.get().getPartyMemeberType("2", into(labels));
        // Polls at most 100 times at 50 ms each, about five seconds, and idles the main looper
        // each time so that answers posted to it are delivered.
        for (int i = 0; i < 100 && labels.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[预备党员]", labels.toString());

        List<String> none = new ArrayList<>();
        BaseDataManage.get().getPartyMemeberType("99", into(none));
        // After one idle of the main looper, code 99 has produced neither a label nor an error.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(none.isEmpty());
    }
}
