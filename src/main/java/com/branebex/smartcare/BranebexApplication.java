/*
 * Application subclass that builds the Dagger AppComponent once in onCreate and hands itself to
 * ApplicationModule, so activities can fetch the component through getAppComponent and inject
 * themselves.
 */
package com.branebex.smartcare;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import modules.ApplicationModule;

import androidx.multidex.MultiDexApplication;

public class BranebexApplication extends MultiDexApplication {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent=DaggerAppComponent.builder().appModule(new ApplicationModule(this)).build();
    }

    /**
     * The returned object is a new instance whose onCreate has not run, so its getAppComponent
     * returns null.
     */
    public static BranebexApplication create(){
        return new BranebexApplication();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
