package com.garvarel.information.route;

import android.content.Context;
import android.content.Intent;

import com.garvarel.information.activity.LoginActivity;
import com.garvarel.information.activity.PermissionActivity;
import com.garvarel.information.activity.branch.ExtendPartyMemberMainActivity;
import com.garvarel.information.activity.party_member.MainActivity;
import com.cydadex.library.account.UserManage;
import com.cydadex.library.account.UserRole;
import com.cydadex.library.router.ActionConfigs;
import com.spinytech.macore.MaAction;
import com.spinytech.macore.MaActionResult;
import com.spinytech.macore.MaProvider;

import java.util.HashMap;

/**
 * The app's screens other modules open: the party-member main screen, the main screen of the
 * current role, the login screen (logging out first; key1 is its logout flag) and the permissions.
 */
public class AppProvider extends MaProvider {

    @Override
    protected void registerActions() {
        registerAction(ActionConfigs.AppMainAction.app_main_party_member.name(), new OpenAction(MainActivity.class));
        registerAction(ActionConfigs.AppMainAction.app_main.name(), new OpenAction(null));
        registerAction(ActionConfigs.AppMainAction.app_login.name(), new OpenAction(LoginActivity.class));
        registerAction(ActionConfigs.AppMainAction.permission.name(), new OpenAction(PermissionActivity.class));
    }

    private static class OpenAction extends MaAction {
        private final Class<?> screen;

        OpenAction(Class<?> screen) {
            this.screen = screen;
        }

        @Override
        public boolean isAsync(Context context, HashMap<String, String> requestData) {
            return false;
        }

        @Override
        public MaActionResult invoke(Context context, HashMap<String, String> requestData) {
            Class<?> target = screen;
            if (target == null) {
                UserRole role = UserManage.getInstance().getCurrentUserRole();
                target = role == null || role.isIsDefault() ? MainActivity.class : ExtendPartyMemberMainActivity.class;
            }
            Intent intent = new Intent(context, target);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (target == LoginActivity.class) {
                UserManage.getInstance().exit();
                String logout = requestData.get("key1");
                intent.putExtra("logout", logout == null ? 0 : Integer.parseInt(logout));
            }
            context.startActivity(intent);
            return new MaActionResult();
        }
    }
}
