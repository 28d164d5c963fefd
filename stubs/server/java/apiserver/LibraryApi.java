// Stand-in for the app's API server: the paths the library module calls (base codes).
package apiserver;

import static apiserver.ApiServer.app;
import static apiserver.ApiServer.data;
import static apiserver.ApiServer.ok;

class LibraryApi {

    static void register() {
        app("BaseCode/GetAllBaseCodes", r -> ok(data.get("baseCodes")));
    }
}
