/*
 * Checks that a login survives a restart but an exit does not. After the headers are cleared, init
 * alone must make the user logged in again and put the token back on requests. After exit and
 * init, the same route answers 401.
 */
package com.cydadex.library.account;

import com.cydadex.okhttp.http.HttpLib;
import com.garvarel.information.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserManageTest extends AppTestBase {

    @Test
    public void loginPutsBearerTokenOnRequestsUntilExit() throws Exception {
        loginAndWait("dangyuan", "dy123456");
        UserManage users = UserManage.getInstance();
        // Clearing the headers leaves init as the only way the token could come back.
        HttpLib.clearHttpHeader();
        users.init(); // as at the next start
        assertTrue(users.isLogin());
        // A route that needs the token answers with its owner's name.
        assertEquals("{\"name\":\"张明\",\"joinPartyDate\":\"2010-07-01 00:00:00\"}", request("PartyMemberService/GetJoinPartyInfo"));

        users.exit();
        users.init();
        assertFalse(users.isLogin());
        assertEquals("error 401", request("PartyMemberService/GetJoinPartyInfo"));
    }
}
