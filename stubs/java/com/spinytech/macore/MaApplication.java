// Stand-in for the spinytech router (macore) Application, which no registry serves: collects the application
// logics registered for each process and creates those of the current process in onCreate.
package com.spinytech.macore;

import android.app.Application;

import com.spinytech.macore.multiprocess.BaseApplicationLogic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class MaApplication extends Application {
    private final List<LogicWrapper> mLogics = new ArrayList<>();

    public abstract boolean needMultipleProcess();

    public abstract void initializeAllProcessRouter();

    protected abstract void initializeLogic();

    protected boolean registerApplicationLogic(String processName, int priority,
            Class<? extends BaseApplicationLogic> logicClass) {
        for (LogicWrapper logic : mLogics) {
            if (logic.processName.equals(processName) && logic.logicClass == logicClass) {
                return false;
            }
        }
        mLogics.add(new LogicWrapper(processName, priority, logicClass));
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initializeAllProcessRouter();
        initializeLogic();
        // This is the application's default process name from its manifest, not the name of the
        // process actually running, so logics registered for other processes never run here.
        String process = getApplicationInfo().processName;
        List<LogicWrapper> current = new ArrayList<>();
        for (LogicWrapper logic : mLogics) {
            if (logic.processName.equals(process)) {
                current.add(logic);
            }
        }
        Collections.sort(current, (a, b) -> b.priority - a.priority);
        for (LogicWrapper wrapper : current) {
            try {
                BaseApplicationLogic logic = wrapper.logicClass.newInstance();
                logic.setApplication(this);
                logic.onCreate();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class LogicWrapper {
        final String processName;
        final int priority;
        final Class<? extends BaseApplicationLogic> logicClass;

        LogicWrapper(String processName, int priority, Class<? extends BaseApplicationLogic> logicClass) {
            this.processName = processName;
            this.priority = priority;
            this.logicClass = logicClass;
        }
    }
}
