package com.garvarel.information.route;

import com.spinytech.macore.router.LocalRouterConnectService;

public class AppRouterConnectService extends LocalRouterConnectService {
}
