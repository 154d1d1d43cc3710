package com.branebex.smartcare;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.module.AppModule;

import l1.b_2;

public class BranebexApplication extends b_2 {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is built only after super.onCreate, so getAppComponent returns null until
        // onCreate has run.
        appComponent=DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static BranebexApplication create(){
        return new BranebexApplication();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
