package com.b593911544.suu.di.component;

import android.content.Context;

import com.b593911544.suu.MyApplication;
import com.b593911544.suu.di.ApplicationContext;
import com.b593911544.suu.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton // Constraints this component to one-per-application or unscoped bindings.
@Component(modules = ApplicationModule.class)
/**
 * 这里提供所有Context实例, 默认实例会以一个@ApplicationContext类型的对象返回
 * 在Component上标注了@Singleton的注解，表示在调用@Provide的时候会返回单例
 */
public interface ApplicationComponent {
    /**
     * Dependent components such as ActivityComponent can only use the Context bindings this
     * interface exposes, so removing this method hides the Context from them.
     */
    @ApplicationContext // make sure DI framework knows which kind of Context is expected when injecting Context into Activity or Fragment
    Context context();

    /**
     * DaggerApplicationComponent implements this as a no-op, so calling it sets no fields on the
     * application.
     */
    void inject(MyApplication application);
}
