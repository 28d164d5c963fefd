/*
 * Builds local-router requests that open screens in other modules. Each startTo method fills a
 * RouterRequest with a fixed provider name, the enum constant's name as the action, an optional
 * object and the string pairs of a map, then hands it to start. start routes through the
 * LocalRouter of the application instance and reports the outcome as a boolean instead of
 * throwing. getMap supplies one reusable map shared by all callers.
 */
package com.cydadex.library.router;

import android.app.Activity;
import android.support.v4.util.ArrayMap;

import com.cydadex.library.application.BaseApplication;
import com.spinytech.macore.MaApplication;
import com.spinytech.macore.router.LocalRouter;
import com.spinytech.macore.router.RouterRequest;

import java.util.Iterator;

public class RouterManage {

    private static RouterManage mRouterManage;
    private static ArrayMap<String,String> map;


    public static RouterManage get(){
        if(mRouterManage==null){
            mRouterManage=new RouterManage();
        }
        return mRouterManage;
    }

    /**
     * Every call clears and returns the same instance, so a map fetched earlier is emptied by a
     * later call. Fill it and pass it to a startTo method before calling getMap again.
     */
    public static ArrayMap<String,String> getMap(){
        if(map==null){
            map=new ArrayMap<>();
        }
        map.clear();
        return map;
    }


    /**
     * Targets the "education" provider. A null object and a null or empty map are both skipped, so
     * only the provider and action are sent.
     */
    public boolean startToPartyEducation(Activity activity,ActionConfigs.EducationAction action, Object object, ArrayMap<String,String>map){
        RouterRequest routerRequest = RouterRequest.obtain(activity);
        routerRequest.provider("education");
        routerRequest.action(action.name());
        if (object != null) {
            routerRequest.object(object);
        }
        // Each key and its value are copied into the request as one data entry.
        if(map!=null&&map.size()>0){
            Iterator<String> ite = map.keySet().iterator();
            while (ite.hasNext()) {
                String key = ite.next();
                String value = map.get(key);
                routerRequest.data(key, value);
            }
        }
        return start(routerRequest,activity);
    }

    /**
     * Same steps as startToPartyEducation, but with the "main" provider.
     */
    public boolean startToAppMain(Activity activity, ActionConfigs.AppMainAction action, Object object, ArrayMap<String,String>map){
        RouterRequest routerRequest = RouterRequest.obtain(activity);
        routerRequest.provider("main");
        routerRequest.action(action.name());
        if (object != null) {
            routerRequest.object(object);
        }
        if(map!=null&&map.size()>0){
            Iterator<String> ite = map.keySet().iterator();
            while (ite.hasNext()) {
                String key = ite.next();
                String value = map.get(key);
                routerRequest.data(key, value);
            }
        }
        return start(routerRequest,activity);
    }

    public boolean startToStudy(Activity activity, ActionConfigs.StudyAction action, Object object, ArrayMap<String,String>map){
        RouterRequest routerRequest = RouterRequest.obtain(activity);
        routerRequest.provider("study");
        routerRequest.action(action.name());
        if (object != null) {
            routerRequest.object(object);
        }
        if(map!=null&&map.size()>0){
            Iterator<String> ite = map.keySet().iterator();
            while (ite.hasNext()) {
                String key = ite.next();
                String value = map.get(key);
                routerRequest.data(key, value);
            }
        }
        return start(routerRequest,activity);
    }

    public boolean startToNews(Activity activity, ActionConfigs.NewsAction action, Object object, ArrayMap<String,String>map){
        RouterRequest routerRequest = RouterRequest.obtain(activity);
        routerRequest.provider("news");
        routerRequest.action(action.name());
        if (object != null) {
            routerRequest.object(object);
        }
        if(map!=null&&map.size()>0){
            Iterator<String> ite = map.keySet().iterator();
            while (ite.hasNext()) {
                String key = ite.next();
                String value = map.get(key);
                routerRequest.data(key, value);
            }
        }
        return start(routerRequest,activity);
    }

    /**
     * Unlike the other starters, this one carries no object, only map data.
     */
    public boolean startToWeb(Activity activity, ActionConfigs.WebAction action,ArrayMap<String,String> map){
        RouterRequest routerRequest = RouterRequest.obtain(activity);
        routerRequest.provider("web");
        routerRequest.action(action.name());

        if(map!=null&&map.size()>0){
            Iterator<String> ite = map.keySet().iterator();
            while (ite.hasNext()) {
                String key = ite.next();
                String value = map.get(key);
                routerRequest.data(key, value);
            }
        }
        return start(routerRequest,activity);
    }


    /**
     * Any exception thrown while routing is swallowed and reported as false. True only means route
     * returned without throwing.
     */
    private boolean start(RouterRequest routerRequest,Activity activity){
        MaApplication app = BaseApplication.getApp();
        try {
            LocalRouter.getInstance(app).route(activity, routerRequest);
            return true;
        }catch (Exception e){
        }
        return false;
    }

}
