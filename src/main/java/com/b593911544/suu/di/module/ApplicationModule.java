package com.b593911544.suu.di.module;

import android.app.Application;
import android.content.Context;

import com.b593911544.suu.di.ApplicationContext;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the application-wide bindings: the Application, offered as the @ApplicationContext
 * Context.
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }
}
